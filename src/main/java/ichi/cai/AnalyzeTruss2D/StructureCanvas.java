/*
 * Draws a 2D truss model and lets the user edit it with the mouse, following the edit state held
 * by MainPanel. Pixel positions come from model coordinates through a grid scale that follows the
 * zoom ratio, and clicks are snapped back onto grid points. A press either acts on a node at once
 * or stores it in firstNode; the drag updates a rubber-band line, and the release completes the
 * element or move action. After analysis, paint reads displacements and stresses from the elements
 * and nodes to draw either the deformed shape coloured by axial force or a buckling check, using
 * the gauge scale from calculateMaxValueOfStressGauge.
 */
package ichi.cai.AnalyzeTruss2D;

import ichi.awt.ColorGauge;
import ichi.awt.GridDrawer;
import ichi.structure.fem.FEMElement;
import ichi.structure.fem.FEMNode;
import ichi.structure.picture.ConstantArrowHeadForce;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * トラスの編集と解析結果のキャンバス。MainPanel の編集状態に従ってマウスで節点・部材・支持・荷重を
 * 編集し、解析後は変形図と軸力の色分け、座屈判定の表示を描く。マウスイベントは MainPanel から渡される。
 */
public class StructureCanvas extends Canvas{
	/**
	 * Must be set through setMainPanel before the first paint or mouse event, because almost every
	 * method reads the structure, edit state or property frames through it.
	 */
	MainPanel mainPanel;

	//表示の拡大率 (MainPanel の拡大率)
	double ratioOfZoom = 1.0;
	//格子1マスの辺の長さ
	double lengthOfGrid = 100.0;
	//拡大率 1 のときの格子1マスのピクセル数
	int pixcelOfGrid = 20;
	//マウスで節点を検出するときの許容半径
	int hitLenge = 8;
	//節点の描画サイズ
	int nodeImageSize = 6;
	//境界条件表示の縦幅と横幅
	int heightOfBoundary = 7;
	int widthOfBoundary = 10;
	//荷重の矢印の長さ (ピクセル)
	int forceSize = 30;
	//変形図を描くときの拡大率
	int ratioOfAmpOfDisp = 10;
	//応力のゲージの位置と大きさ
	int gaugePointX = 10;
	int gaugePointY = 5;
	int gaugeWidth = 200;
	int gaugeHeight = 10;
	//応力図の最大軸力
	double maxValueOfStressGauge;

	//部材を描き始めた節点、移動する節点
	FEMNode firstNode;
	//ドラッグ中のマウス位置
	int dragX;
	int dragY;

	//自動的に付ける節点/部材の名前の番号
	int nodeNumber = 0;
	int elementNumber = 0;

	DecimalFormat doubleFormat = new DecimalFormat("0.#");

	public StructureCanvas(){}

	public void setMainPanel(MainPanel mainPanel){
		this.mainPanel = mainPanel;
	}

	public void setRatioOfAmpOfDisp(int r){
		ratioOfAmpOfDisp = r;
	}

	public void setZoomRatio(double r){
		ratioOfZoom = r;
	}

	//格子1マスのピクセル数。MainPanel はキャンバスの縦横を拡大率倍にするので、描画もそれに合わせる
	int getPixcelOfGrid(){
		// At the default 20 pixels, zoom 1.5 gives 30; a very small zoom such as 0.01 would
		// truncate to 0, so the result is clamped to 1 to keep the grid loop and the snapping
		// division working.
		return Math.max(1, (int)(pixcelOfGrid * ratioOfZoom));
	}

	//モデルの長さ1あたりのピクセル数
	double getScale(){
		// At zoom 1 this is 20 / 100 = 0.2 pixels per model unit.
		return getPixcelOfGrid() / lengthOfGrid;
	}

	int toPixel(double v){
		// For example 250 model units become 50 pixels at zoom 1.
		return (int)Math.round(v * getScale());
	}

	//解析結果を表示するか
	boolean isResultShown(){
		return mainPanel.getAnalysisStatus();
	}

	boolean isBuckledView(){
		return mainPanel.getElementViewStatus() == MainPanel.ELEMENT_BUCKLED_STATE;
	}

	public void paint(Graphics g){
		g.setColor(new Color(220, 220, 220));
		// The grid is drawn first and the elements before the nodes, so nodes, supports and loads
		// appear on top of the member lines.
		GridDrawer.drawGridLine(g, getSize(), getPixcelOfGrid());
		boolean result = isResultShown();
		drawElement(g, result);
		drawNode(g, result);
		// The gauge is hidden when the maximum is 0, such as before calculateMaxValueOfStressGauge
		// has run or when every axial force is zero.
		if(result && !isBuckledView() && maxValueOfStressGauge > 0){
			drawGauge(g);
		}
		//ドラッグ中の仮の線
		if(firstNode != null){
			// MOVE_NODE_STATE also sets firstNode, but no rubber-band line is drawn for it.
			int state = mainPanel.getEditStructureState();
			if(state == MainPanel.CREATE_ELEMENT_STATE || state == MainPanel.DELETE_ELEMENT_STATE || state == MainPanel.ELEMENT_PROPERTY_STATE){
				g.setColor(state == MainPanel.DELETE_ELEMENT_STATE ? Color.red : Color.darkGray);
				g.drawLine(toPixel(firstNode.getX()), toPixel(firstNode.getY()), dragX, dragY);
			}
		}
	}

	public void drawGauge(Graphics g){
		ColorGauge.drawGauge(g, gaugePointX, gaugePointY, gaugeWidth, gaugeHeight);
		g.setColor(Color.black);
		// The same formatted maximum labels both ends of the gauge, with a minus sign on the left
		// end to match the colour range of ColorGauge.
		String max = doubleFormat.format(maxValueOfStressGauge);
		g.drawString("-" + max, gaugePointX, gaugePointY + gaugeHeight + 12);
		g.drawString("0", gaugePointX + gaugeWidth / 2 - 3, gaugePointY + gaugeHeight + 12);
		g.drawString(max, gaugePointX + gaugeWidth - 20, gaugePointY + gaugeHeight + 12);
	}

	public void drawNode(Graphics g, boolean result){
		Enumeration e = mainPanel.structure.nodeList.elements();
		while(e.hasMoreElements()){
			FEMNode node = (FEMNode)e.nextElement();
			int x = toPixel(node.getX());
			int y = toPixel(node.getY());
			drawBoundary(g, node, x, y);
			drawForce(g, node, x, y);
			g.setColor(Color.magenta);
			// The node dot is drawn after its supports and load so that it stays visible over
			// them.
			g.fillOval(x - nodeImageSize / 2, y - nodeImageSize / 2, nodeImageSize, nodeImageSize);
			//変形後の節点
			if(result && !isBuckledView() && node.getDisplacement() != null){
				g.setColor(Color.green.darker());
				g.fillOval(getDeformedX(node) - nodeImageSize / 2, getDeformedY(node) - nodeImageSize / 2, nodeImageSize, nodeImageSize);
			}
		}
	}

	//変形図の座標 (変位を変形倍率で拡大する)
	int getDeformedX(FEMNode node){
		double[] d = node.getDisplacement();
		// A null displacement leaves the node in place; otherwise it is amplified, so x = 100 with
		// d[0] = 0.5 and ratio 10 becomes 105 model units, which is 21 pixels at zoom 1.
		return toPixel(node.getX() + (d == null ? 0 : d[0] * ratioOfAmpOfDisp));
	}

	int getDeformedY(FEMNode node){
		double[] d = node.getDisplacement();
		return toPixel(node.getY() + (d == null ? 0 : d[1] * ratioOfAmpOfDisp));
	}

	//境界条件を描く (X固定は左、Y固定は下の三角)
	public void drawBoundary(Graphics g, FEMNode node, int x, int y){
		// At least two entries are read: index 0 is the x fixing and index 1 the y fixing.
		boolean[] fix = node.getBoundary();
		g.setColor(Color.blue);
		if(fix[0]){
			int[] px = {x, x - heightOfBoundary, x - heightOfBoundary};
			int[] py = {y, y - widthOfBoundary / 2, y + widthOfBoundary / 2};
			g.drawPolygon(px, py, 3);
			g.drawLine(x - heightOfBoundary - 2, y - widthOfBoundary / 2, x - heightOfBoundary - 2, y + widthOfBoundary / 2);
		}
		if(fix[1]){
			int[] px = {x, x - widthOfBoundary / 2, x + widthOfBoundary / 2};
			int[] py = {y, y + heightOfBoundary, y + heightOfBoundary};
			g.drawPolygon(px, py, 3);
			g.drawLine(x - widthOfBoundary / 2, y + heightOfBoundary + 2, x + widthOfBoundary / 2, y + heightOfBoundary + 2);
		}
	}

	//荷重を節点に向かう矢印で描き、大きさを添える
	public void drawForce(Graphics g, FEMNode node, int x, int y){
		double[] force = node.getForce();
		// The arrow length is fixed at forceSize pixels whatever the load, and only the label
		// shows the magnitude; a zero load draws nothing.
		double size = Math.sqrt(force[0] * force[0] + force[1] * force[1]);
		if(size == 0) return;
		double ux = force[0] / size;
		double uy = force[1] / size;
		// The tail sits against the force direction so the head ends on the node; a load (0, 50)
		// puts the tail 30 pixels above the node, pointing down.
		int tx = x - (int)(ux * forceSize);
		int ty = y - (int)(uy * forceSize);
		g.setColor(Color.red);
		ConstantArrowHeadForce.drawTension(g, tx, ty, x - tx, y - ty);
		g.drawString(doubleFormat.format(size), tx, ty);
	}

	//部材を描く
	public void drawElement(Graphics g, boolean result){
		boolean buckledView = isBuckledView();
		Enumeration e = mainPanel.structure.elementList.elements();
		while(e.hasMoreElements()){
			FEMElement element = (FEMElement)e.nextElement();
			FEMNode node1 = element.getNode1();
			FEMNode node2 = element.getNode2();
			int x1 = toPixel(node1.getX());
			int y1 = toPixel(node1.getY());
			int x2 = toPixel(node2.getX());
			int y2 = toPixel(node2.getY());
			double[][] stress = element.getStress();
			// Elements without a stress result are drawn as plain black lines even after analysis.
			if(!result || stress == null){
				g.setColor(Color.black);
				g.drawLine(x1, y1, x2, y2);
			}
			else if(buckledView){
				//座屈判定：圧縮力が座屈荷重に達した部材を赤の太線で示す
				if(isBuckled(element)){
					g.setColor(Color.red);
					drawThickLine(g, x1, y1, x2, y2);
					g.drawString(mainPanel.language == MainPanel.JAPANESE ? "座屈" : "Buckled", (x1 + x2) / 2 + 4, (y1 + y2) / 2 - 4);
				}
				else{
					g.setColor(Color.black);
					g.drawLine(x1, y1, x2, y2);
				}
			}
			else{
				//元の形を薄く、変形後の形を軸力の色で描く
				g.setColor(Color.lightGray);
				g.drawLine(x1, y1, x2, y2);
				int dx1 = getDeformedX(node1);
				int dy1 = getDeformedY(node1);
				int dx2 = getDeformedX(node2);
				int dy2 = getDeformedY(node2);
				// The colour scale runs from minus to plus maxValueOfStressGauge on stress[1][0],
				// the value treated here as the axial force.
				g.setColor(ColorGauge.getColor(maxValueOfStressGauge, stress[1][0]));
				drawThickLine(g, dx1, dy1, dx2, dy2);
				g.setColor(Color.black);
				g.drawString(doubleFormat.format(stress[1][0]), (dx1 + dx2) / 2 + 4, (dy1 + dy2) / 2 - 4);
			}
		}
	}

	//圧縮力が座屈荷重 (負の値) に達しているか
	public boolean isBuckled(FEMElement element){
		double[][] stress = element.getStress();
		// Tension never counts; with a buckling stress of -100, a value of -120 is marked as
		// buckled and -80 is not.
		return stress != null && stress[1][0] < 0 && stress[1][0] <= element.getBucklingStress();
	}

	//幅3ピクセルの線
	void drawThickLine(Graphics g, int x1, int y1, int x2, int y2){
		// Steep lines are shifted sideways in x and flat lines in y, so the three copies stay side
		// by side instead of lying on top of one another.
		boolean steep = Math.abs(y2 - y1) > Math.abs(x2 - x1);
		for(int i = -1; i <= 1; i++){
			if(steep) g.drawLine(x1 + i, y1, x2 + i, y2);
			else g.drawLine(x1, y1 + i, x2, y2 + i);
		}
	}

	//マウスが押されたときの処理 (状態の番号は MainPanel の定数)
	public void mousePressed(MouseEvent event){
		// The hit node is found before the state is checked, because every state except node
		// creation needs a node under the cursor.
		int state = mainPanel.getEditStructureState();
		int x = event.getX();
		int y = event.getY();
		FEMNode node = getHitNode(x, y);
		if(state == MainPanel.CREATE_NODE_STATE){
			//既にある節点の上には作らない
			if(node == null) createNode(x, y);
		}
		else if(node == null){
			// A press on empty space cancels any pending drag, so the next release does nothing.
			firstNode = null;
		}
		else if(state == MainPanel.DELETE_NODE_STATE){
			mainPanel.structure.removeNode(node);
		}
		else if(state == MainPanel.CREATE_BOUNDARY_STATE){
			setBoundaryFromPropertyFrame(node);
		}
		else if(state == MainPanel.DELETE_BOUNDARY_STATE){
			// A new all-false array removes every fixing from the node.
			node.setBoundary(new boolean[3]);
		}
		else if(state == MainPanel.CREATE_LOAD_STATE){
			setForceFromPropertyFrame(node);
		}
		else if(state == MainPanel.DELETE_LOAD_STATE){
			// A new all-zero array removes the load from the node.
			node.setForce(new double[3]);
		}
		else if(state == MainPanel.NODE_PROPERTY_STATE){
			mainPanel.nodePropertyFrame.setNode(node);
		}
		else if(state == MainPanel.CREATE_ELEMENT_STATE || state == MainPanel.DELETE_ELEMENT_STATE
				|| state == MainPanel.ELEMENT_PROPERTY_STATE || state == MainPanel.MOVE_NODE_STATE){
			// These states only record the node here; the element or move action happens in
			// mouseReleased.
			firstNode = node;
			dragX = x;
			dragY = y;
		}
		repaint();
	}

	//クリック位置に最も近い格子点に節点を置く。支持と荷重は節点詳細の入力値
	public void createNode(int x, int y){
		double[] position = getHitGridPosition(x, y);
		//その格子点に既に節点があれば作らない
		if(mainPanel.structure.selectNode(position[0], position[1]) != null) return;
		// The counter is incremented before use, so the first node is named n1; numbers are not
		// reused after a node is deleted.
		FEMNode node = mainPanel.structure.addNode("n" + (++nodeNumber), position[0], position[1], 0.0);
		// Each new node takes the supports and load currently entered in the node property frame.
		setBoundaryFromPropertyFrame(node);
		setForceFromPropertyFrame(node);
	}

	//節点詳細の支持条件を節点に与える
	void setBoundaryFromPropertyFrame(FEMNode node){
		boolean[] fix = new boolean[3];
		fix[0] = mainPanel.nodePropertyFrame.getFixX();
		fix[1] = mainPanel.nodePropertyFrame.getFixY();
		node.setBoundary(fix);
	}

	//節点詳細の荷重を節点に与える
	void setForceFromPropertyFrame(FEMNode node){
		double[] force = new double[3];
		force[0] = mainPanel.nodePropertyFrame.getLoadX();
		force[1] = mainPanel.nodePropertyFrame.getLoadY();
		node.setForce(force);
	}

	//マウス位置に最も近い格子点のモデル座標
	public double[] getHitGridPosition(int x, int y){
		int grid = getPixcelOfGrid();
		double[] position = new double[2];
		// Integer division rounds to the nearest grid point: with 20-pixel cells, x = 29 gives 39
		// / 20 = 1, which is 100 in model units, and x = 30 gives 2, which is 200, so an exact
		// half rounds up.
		position[0] = lengthOfGrid * ((x + grid / 2) / grid);
		position[1] = lengthOfGrid * ((y + grid / 2) / grid);
		return position;
	}

	//許容半径以内にある最初の節点、無ければ null
	public FEMNode getHitNode(int x, int y){
		// Returns the first node in list order inside the radius, not the nearest one, and
		// measures in pixels, so the hit area keeps the same size at every zoom.
		for(int i = 0; i < mainPanel.structure.nodeList.size(); i++){
			FEMNode node = (FEMNode)mainPanel.structure.nodeList.elementAt(i);
			double dx = toPixel(node.getX()) - x;
			double dy = toPixel(node.getY()) - y;
			if(Math.sqrt(dx * dx + dy * dy) <= hitLenge){
				return node;
			}
		}
		return null;
	}

	public void mouseReleased(MouseEvent event){
		// Only a press that started on a node, which sets firstNode, leads to any action here.
		if(firstNode == null) return;
		int state = mainPanel.getEditStructureState();
		FEMNode lastNode = getHitNode(event.getX(), event.getY());
		if(state == MainPanel.MOVE_NODE_STATE){
			// The moved node snaps to the grid point nearest the release position.
			double[] position = getHitGridPosition(event.getX(), event.getY());
			firstNode.setX(position[0]);
			firstNode.setY(position[1]);
		}
		else if(lastNode != null && lastNode != firstNode){
			FEMElement element = mainPanel.structure.selectElement(firstNode, lastNode);
			if(state == MainPanel.CREATE_ELEMENT_STATE && element == null){
				// A new element is added only when the two nodes are not yet connected; it is
				// named e1, e2 and so on, and takes Young's modulus, area and inertia from the
				// element property frame.
				mainPanel.structure.addElement("e" + (++elementNumber), firstNode, lastNode,
					mainPanel.elementPropertyFrame.getYoung(), mainPanel.elementPropertyFrame.getArea(),
					1000.0, 1000.0, mainPanel.elementPropertyFrame.getInertia());
			}
			else if(state == MainPanel.DELETE_ELEMENT_STATE && element != null){
				mainPanel.structure.removeElement(element);
			}
			else if(state == MainPanel.ELEMENT_PROPERTY_STATE && element != null){
				mainPanel.elementPropertyFrame.setElement(element);
			}
		}
		// firstNode is cleared on every release so that the next press starts a new action.
		firstNode = null;
		repaint();
	}

	public void mouseDragged(MouseEvent event){
		if(firstNode != null){
			dragX = event.getX();
			dragY = event.getY();
			repaint();
		}
	}

	//節点作成中はカーソル位置の格子座標を節点詳細に表示する
	public void mouseMoved(MouseEvent event){
		// Coordinates are shown only while nodes are being created.
		if(mainPanel.getEditStructureState() == MainPanel.CREATE_NODE_STATE){
			double[] position = getHitGridPosition(event.getX(), event.getY());
			mainPanel.nodePropertyFrame.setCoordinateTextField(position[0], position[1]);
		}
	}

	//軸力の絶対値の最大を探してゲージの目盛りにする
	public double calculateMaxValueOfStressGauge(Vector elementList){
		// Starting from 0 means a list with no stresses gives 0, which hides the gauge; stresses
		// -150 and 80 give 150.
		double maxValue = 0.0;
		Enumeration e = elementList.elements();
		while(e.hasMoreElements()){
			double[][] stress = ((FEMElement)e.nextElement()).getStress();
			if(stress != null && maxValue < Math.abs(stress[1][0])){
				maxValue = Math.abs(stress[1][0]);
			}
		}
		// The result is also stored because paint and drawElement read this field for the colour
		// scale.
		maxValueOfStressGauge = maxValue;
		return maxValue;
	}

	//新規モデルを作る際にデータをクリアする
	public void clear(){
		// Resets the name counters so a new model starts again at n1 and e1; the structure itself
		// is not cleared here.
		nodeNumber = 0;
		elementNumber = 0;
		firstNode = null;
		maxValueOfStressGauge = 0;
	}
}
