/*
 * Draws a 2D frame model from mainPanel.structure onto an AWT canvas and edits it with the mouse.
 * Model coordinates are scaled by ratioOfZoom to get pixels. paint layers the grid, the stress
 * gauge, the nodes (with displaced positions, supports and loads) and the members (with deformed,
 * stress-coloured lines). The mouse handlers branch on mainPanel's edit-state number. A press
 * creates or picks a node and may keep it in firstNode, a drag draws a temporary line from it, and
 * a release finishes the action and clears firstNode. The gauge maximum changes only when
 * calculateMaxValueOfStressGauge is called, so stress colours and the gauge label show the value
 * from its last call.
 */
package ichi.cai.AnalyzeFrame2D;

import ichi.awt.ColorGauge;
import ichi.awt.GridDrawer;
import ichi.structure.Node;
import ichi.structure.fem.FEMElement;
import ichi.structure.fem.FEMNode;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

public class FrameStructureCanvas extends Canvas{
	/**
	 * Supplies the structure, the edit state and both property frames; it stays null until
	 * setMainPanel runs, and every paint and mouse path dereferences it.
	 */
	MainPanelFrame mainPanel;
	Dimension defaultSize;
	
	//表示の拡大率
	double ratioOfZoom = 20.0;
	//格子1マスの辺の長さ
	double lengthOfGrid = 1.0;
	//格子1マスをピクセルで表したもの
	int pixcelOfGrid = (int)(ratioOfZoom * lengthOfGrid);
	//マウスで接点や部材を検出するときの許容半径
	int hitLenge = 8;
	//節点の描画サイズ
	int nodeImageSize = 6;
	//境界条件表示の縦幅
	int heightOfBoundary = 7;
	//境界条件表示の横幅
	int widthOfBoundary = 10;
	//荷重表示のベクトル長
	int forceSize = 16;
	
	//変形図を描くときの拡大率
	double ratioOfMagnifyingDisplacement = 10.0;
	
	/**
	 * Gauge and label geometry in pixels; the label baseline sits at gaugePointY+gaugeHeight, 10
	 * with the defaults.
	 */
	int gaugeHeight = 10;
	//応力のゲージを表示する起点
	int gaugePointX = 0;
	int gaugePointY = 0;
	
	//応力図の最大応力度
	double maxValueOfStressGauge;
	
	/**
	 * Evaluated once while the object is constructed, before any layout gives the canvas a size,
	 * so these keep the construction-time size and are never refreshed.
	 */
	Dimension d = getSize();
	int width = d.width;
	int height = d.height;
	int numberOfGridX = width/pixcelOfGrid;
	int numberOfGridY = height/pixcelOfGrid;

	//節点/部材を生成するときなどに使う
	FEMNode firstNode;
	
	//自動的に付ける節点/部材の名前を定義するときに使う
	int nodeNumber = 0;
	/**
	 * Counters behind the automatic names "n1", "n2"… and "e1", "e2"…; only clear resets them.
	 */
	int elementNumber = 0;
	
	//浮動小数点数をフォーマットする
	DecimalFormat doubleFormat = new DecimalFormat("0.#");
	
	
	public FrameStructureCanvas(){}
	public FrameStructureCanvas(MainPanelFrame mainPanel){
		this();
		setMainPanel(mainPanel);
	}
	
	public void setMainPanel(MainPanelFrame mainPanel){
		this.mainPanel = mainPanel;
	}
	
	//キャンバスの描画メソッド
	public void paint(Graphics g){
		// Nodes are drawn before members, so member lines are painted over the node dots.
		drawGridLine(g, getSize(), pixcelOfGrid);
		drawGauge(g);
		drawNode(g);
		drawElement(g);
	
	}

	public void drawGridLine(Graphics g, Dimension d, int pixcelOfGrid){
		g.setColor(Color.lightGray);
		GridDrawer.drawGridLine(g, d, pixcelOfGrid);
	}
	
	public void drawGauge(Graphics g){
		ColorGauge.drawGauge(g, gaugePointX, gaugePointY, 80, gaugeHeight);
		// Places the maximum-stress label 210 pixels right of the gauge origin.
		int p = gaugePointX+200+10;
		g.setColor(Color.black);
		String s = doubleFormat.format(maxValueOfStressGauge);
		g.drawString(s, p, gaugePointY+gaugeHeight);
	}
	
	public void drawNode(Graphics g){
		Enumeration e = mainPanel.structure.nodeList.elements();
		while(e.hasMoreElements()){
			FEMNode node = (FEMNode)e.nextElement();
			//節点の座標を縮尺する
			int x = (int)(node.getX()*ratioOfZoom);
			int y = (int)(node.getY()*ratioOfZoom);
			
			g.setColor(Color.magenta);			
			// Offsetting by half the size (3 px) centres the dot on the node point.
			g.fillOval(x-nodeImageSize/2, y-nodeImageSize/2, nodeImageSize, nodeImageSize);

			//変形図の節点を描画する
			if(node.getDisplacement() != null){
				drawDisplacementNode(g, node);				
			}
			
			drawBoundary(g, node);
			drawForce(g, node);		
		}
	}
	
	//変形図の節点を描画する
	public void drawDisplacementNode(Graphics g, FEMNode node){
		//接点の変位量を取得する
		double[] displacement = node.getDisplacement();
		//接点の座標を縮尺する
		int x = (int)(node.getX()*ratioOfZoom);
		int y = (int)(node.getY()*ratioOfZoom);
		//try{}catch{}は変位量の次元が2未満の場合のエラーを回避するため
		try{
			//変位量を縮尺、拡大して変形後の接点の座標を計算し、それを描画する
			x += (int)(displacement[0]*ratioOfMagnifyingDisplacement*ratioOfZoom);
			y += (int)(displacement[1]*ratioOfMagnifyingDisplacement*ratioOfZoom);
		}catch(ArrayIndexOutOfBoundsException e){}
		//変形後の接点を描画する
		g.setColor(Color.green);
		g.fillOval(x-nodeImageSize/2, y-nodeImageSize/2, nodeImageSize, nodeImageSize);		
	}
	
	//境界条件を描く
	public void drawBoundary(Graphics g, FEMNode node){
		// The array must hold at least three flags, because index 2 is read here.
		boolean[] fix = node.getBoundary();
		//境界条件の定義があるなら
		if(fix[0] || fix[1] ||  fix[2]){
			g.setColor(Color.blue);
			//ついでに接点の座標も縮尺する
			int x = (int)(node.getX()*ratioOfZoom);
			// Symbols are drawn only while fix[2] is false, so a fixed end shows no symbol.
			int y = (int)(node.getY()*ratioOfZoom);
			//x方向に固定
			if(fix[0] && !fix[2]){
				//p3とp4は2重線表記をするための座標
				int p3 = x - (heightOfBoundary+1);
				// For an x support, a triangle points at the node from 7 px to its left and a
				// second base line is drawn 8 px left.
				int p4 = y - widthOfBoundary/2;
				
				//斜線
				g.drawLine(x, y, x-heightOfBoundary, y-widthOfBoundary/2);
				g.drawLine(x, y, x-heightOfBoundary, y+widthOfBoundary/2);
				
				//奥線
				g.drawLine(x-heightOfBoundary, y-widthOfBoundary/2, x-heightOfBoundary, y+widthOfBoundary/2);
				//2重線表記
				g.drawLine(p3, p4, p3, y+widthOfBoundary/2);
			}
			//y方向に固定
			if(fix[1] && !fix[2]){
				int p3 = y + (heightOfBoundary+1);
				int p4 = x-widthOfBoundary/2;
				//斜線
				g.drawLine(x, y, x-widthOfBoundary/2, y+heightOfBoundary);
				g.drawLine(x, y, x+widthOfBoundary/2, y+heightOfBoundary);
				//奥線
				g.drawLine(x-widthOfBoundary/2, y+heightOfBoundary, x+widthOfBoundary/2, y+heightOfBoundary);
				//2重線表記
				g.drawLine(p4, p3, x+widthOfBoundary/2, p3);
			}						
		}
	}

	//荷重を描く
	public void drawForce(Graphics g, FEMNode node){
		// The array needs at least two entries; a zero load in both directions draws nothing.
		double[] force = node.getForce();
		//荷重の読み込み
		if(force[0] !=0 || force[1] != 0){
			double mag = 0.05;	//矢印の拡大率
			g.setColor(Color.red);
			//ついでに座標の縮尺も..
			int x = (int)(node.getX()*ratioOfZoom);
			int y = (int)(node.getY()*ratioOfZoom);
			
			//x軸action force
			double fx = force[0];
			//y軸action force
			double fy = force[1];

			// Arrow length is 16*f*0.05 = 0.8*f pixels, so fx = 10 gives an 8 px shaft.
			int xforce = (int)(forceSize * fx * mag);
			int yforce = (int)(forceSize * fy * mag);
			//x方向とy方向で矢印の向きが反対
			g.drawLine(x, y, x, y-yforce);
			g.drawLine(x, y, x-xforce, y);
			
			// Zeroing xforce makes the next two head strokes depend only on the vertical load.
			// With fy = 10, yforce is 8, the shaft ends at (x,y-8) and the strokes end at
			// (x-2,y-3) and (x+2,y-3), both starting at the node. yforce/4 is integer division.
			xforce =0;
			//上方向
			int xvector = (int)(xforce * 1.732/4.0 + yforce/4);
			int yvector = (int)(yforce * 1.732/4.0 - xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
			xvector = (int)(xforce * 1.732/4.0 - yforce/4);
			yvector = (int)(yforce * 1.732/4.0 + xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
			
			// Restores the horizontal length and zeroes yforce for the x head. With fx = 10, the
			// strokes end at (x-3,y+2) and (x-3,y-2).
			xforce = (int)(forceSize * fx * mag);
			yforce = 0;
			//右方向
			xvector = (int)(xforce * 1.732/4.0 + yforce/4);
			yvector = (int)(yforce * 1.732/4.0 - xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
			xvector = (int)(xforce * 1.732/4.0 - yforce/4);
			yvector = (int)(yforce * 1.732/4.0 + xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
		}		
	}
	
	//部材を描く
	public void drawElement(Graphics g){
		// Each member is first drawn black in its undeformed position; a member that has stress is
		// then drawn again, deformed and coloured.
		Enumeration e = mainPanel.structure.elementList.elements();
		while(e.hasMoreElements()){
			FEMElement element = (FEMElement)e.nextElement();
			Node node1 = element.getNode1();
			Node node2 = element.getNode2();

			//部材の両端の接点の座標を縮尺する
			int x1 = (int)(node1.getX()*ratioOfZoom);
			int y1 = (int)(node1.getY()*ratioOfZoom);
			int x2 = (int)(node2.getX()*ratioOfZoom);
			int y2 = (int)(node2.getY()*ratioOfZoom);
			
			g.setColor(Color.black);
			//要素を線で描画する
			g.drawLine(x1, y1, x2, y2);
						
			//要素の応力を描く
			if(element.getStress() != null){
				drawStressedElement(g, element);	
			}			
		}
	}
	
	//部材を描く(荷重時の変形とそのときの応力度のカラーを描く)
	public void drawStressedElement(Graphics g, FEMElement element){
		Node node1 = element.getNode1();
		Node node2 = element.getNode2();
		
		// The end nodes are cast to FEMNode, so they must be FEMNode instances to read
		// displacements.
		double[] displacement = ((FEMNode)node1).getDisplacement();
		//座標を縮尺する
		int x1 = (int)(node1.getX()*ratioOfZoom);
		int y1 = (int)(node1.getY()*ratioOfZoom);
		//変位量が登録されているなら縮尺、拡大する
		if(displacement != null){
            try{
                x1 += (int)(displacement[0]*ratioOfMagnifyingDisplacement*ratioOfZoom);
                y1 += (int)(displacement[1]*ratioOfMagnifyingDisplacement*ratioOfZoom);

            }catch(ArrayIndexOutOfBoundsException e){}

		}
		// The second end is shifted the same way; a missing or short displacement leaves that end
		// wholly or partly undeformed.
		displacement = ((FEMNode)node2).getDisplacement();
		int x2 = (int)(node2.getX()*ratioOfZoom);
		int y2 = (int)(node2.getY()*ratioOfZoom);

		//変位量が登録されているなら縮尺、拡大する
		if(displacement != null){
            try{
                x2 += (int)(displacement[0]*ratioOfMagnifyingDisplacement*ratioOfZoom);
                y2 += (int)(displacement[1]*ratioOfMagnifyingDisplacement*ratioOfZoom);
                
            }catch(ArrayIndexOutOfBoundsException e){}		
		}
		double[][] stress = element.getStress();
		if(stress != null){
			//stress[1][0]の値で部材を色分けし、その値を表示する
            try{
                // An out-of-range stress[1][0] throws while this argument is being evaluated,
                // before setColor, so neither the line nor the label is drawn.
                g.setColor(getStressColor(maxValueOfStressGauge, stress[1][0]));
                g.drawLine(x1, y1, x2, y2);
                String s = doubleFormat.format(stress[1][0]);
                g.setColor(Color.black);
                // The value is written at the midpoint of the deformed line.
                g.drawString(s, (x1+x2)/2, (y1+y2)/2);
            }catch(ArrayIndexOutOfBoundsException e){}		
		}				
	}

	//キャンバスを再描画する
	public void repaint(){
		// Replaces Component.repaint, which would only schedule an update, with a synchronous
		// redraw through getGraphics. The fill to white is needed because paint does not clear old
		// drawing.
		Graphics g = getGraphics();
		Dimension d = getSize();
		g.setColor(Color.white);
		g.fillRect(0,0,d.width,d.height);
		paint(g);
		g.dispose();
	}
	
	//マウスが押されたときの処理
	public void mousePressed(MouseEvent event){
		//現在の編集状態を取得する
		int state = mainPanel.getEditStructureState();
		
		// State codes handled here: 1 creates a node, 2 deletes one, 3, 4, 9 and 11 keep a start
		// node for the release, 5 and 6 set or clear supports, 7 and 8 set or clear loads, and 10
		// loads a node into the property frame.
		if(state == 1){
			//接点を描く
			createNode(event.getX(), event.getY());
		}
		else if(state == 2){
			//接点をマウスで消す
			//クリックされた場所に接点があるかどうか調べる
			FEMNode node = getHitNode(event.getX(), event.getY());
			//接点があるなら消す
			if(node != null){
				mainPanel.structure.removeNode(node);				
			}			
		}
		else if(state == 3){
			//部材を描き始める節点を取得する
			firstNode = getHitNode(event.getX(), event.getY());
		}
		else if(state == 4){
			//部材を描き始める節点を取得する
			firstNode = getHitNode(event.getX(), event.getY());
		}
		
		else if(state == 5){
			FEMNode node = getHitNode(event);
			if(node != null){
				// The new support flags are taken from the node property frame's current
				// checkboxes.
				boolean[] fix = new boolean[3];
				fix[0] = mainPanel.nodePropertyFrame.getFixX();
				fix[1] = mainPanel.nodePropertyFrame.getFixY();
				fix[2] = mainPanel.nodePropertyFrame.getFixEnd();
				node.setBoundary(fix);
			}					
		}
		else if(state == 6){
			FEMNode node = getHitNode(event);
			if(node != null){
				boolean[] fix= new boolean[3];
				node.setBoundary(fix);
			}
		}
		else if(state == 7){
			FEMNode node = getHitNode(event);
			if(node != null){
				// Only the x and y entries are filled; the third entry stays 0.
				double[] force =  new double[3];
				force[0] = mainPanel.nodePropertyFrame.getLoadX();
				force[1] = mainPanel.nodePropertyFrame.getLoadY();
				node.setForce(force);
				String message = "荷重の大きさ：(fx,fy)=(" + force[0] + "," + force[1] + ")";
				System.out.println(message);
				
			}			
		}
		else if(state == 8){
			FEMNode node = getHitNode(event);
			if(node != null){
				double[] force =  new double[3];
				node.setForce(force);
			}			
		}
		else if(state == 9){
			// The picked node is moved by mouseReleased to the grid point where the button is
			// released.
			firstNode = getHitNode(event);
		}
		else if(state == 10){
			FEMNode node = getHitNode(event);
			if(node != null){
				mainPanel.nodePropertyFrame.setNode(node);
			}
		}
		else if(state == 11){
			firstNode = getHitNode(event.getX(), event.getY());
		}
		
		// Runs for every state, including numbers no branch handles.
		repaint();
	}
	
	//クリック位置に節点を配置する
	public void createNode(int x, int y){
		//丸め込み
		int gridX = (x + pixcelOfGrid/2) / pixcelOfGrid;
		int gridY = (y + pixcelOfGrid/2) / pixcelOfGrid;
		//格子上の座標
		double positionX = lengthOfGrid*gridX;
		double positionY = lengthOfGrid*gridY;
		double positionZ = 0.0;
		//その格子点に既に節点があれば作らない
		if(mainPanel.structure.selectNode(positionX, positionY) != null) return;
		
		// Pre-increment makes the first name "n1".
		String name = "n" + (++nodeNumber);
		
		//追加した接点の参照を返す
		FEMNode node = mainPanel.structure.addNode(name, positionX, positionY, positionZ);

		// The new node takes the supports and loads currently set in the node property frame.
		boolean[] fix = new boolean[3];
		fix[0] = mainPanel.nodePropertyFrame.getFixX();
		fix[1] = mainPanel.nodePropertyFrame.getFixY();
		fix[2] = mainPanel.nodePropertyFrame.getFixEnd();
		node.setBoundary(fix);
	
		double[] force = new double[3];
		force[0] = mainPanel.nodePropertyFrame.getLoadX();
		force[1] = mainPanel.nodePropertyFrame.getLoadY();
		node.setForce(force);
							
		String message = "接点の位置：(x,y)=(" + positionX + "," + positionY + ")";
		System.out.println(message);
	}
	
	//マウスがクリックされた場所の格子座標を返す
	public double[] getHitGridPosition(MouseEvent event){
		return getHitGridPosition(event.getX(), event.getY());
	}
	
	/**
	 * Uses the same rounding as createNode but does not check whether a node exists at that point.
	 */
	public double[] getHitGridPosition(int x, int y){
		double[] position = new double[2];
		//丸め込み
		int gridX = (x + pixcelOfGrid/2) / pixcelOfGrid;
		int gridY = (y + pixcelOfGrid/2) / pixcelOfGrid;
		//格子上の座標
		position[0] = lengthOfGrid*gridX;
		position[1] = lengthOfGrid*gridY;
		return position;
	}
	
	//マウスがクリックされた場所に接点が存在するかを調べ、その場所に存在する接点を返す
	public FEMNode getHitNode(MouseEvent event){
		return getHitNode(event.getX(), event.getY());
	}
	
	/**
	 * Scans in list order and returns the first node within 8 px, not the nearest one.
	 */
	public FEMNode getHitNode(int x, int y){
		FEMNode node;

		//クリック座標から許容半径以内にある最初の接点を捜す
		for(int i=0; i<mainPanel.structure.nodeList.size(); i++){
			node = (FEMNode)mainPanel.structure.nodeList.elementAt(i);
			//マウスのクリック座標と比べるために座標は縮尺する
			double dx = node.getX()*ratioOfZoom -x;
			double dy = node.getY()*ratioOfZoom -y;
			double r = Math.sqrt(dx*dx + dy*dy);
			//接点が許容半径以内にあるなら
			if(r<=hitLenge){
				return node;
			}
		}
		//クリックされた場所に接点が無ければnullを返す
		return null;
	}
	
	public void mouseReleased(MouseEvent event){
		// If the press did not pick a node, the release does nothing and skips the repaint.
		if(firstNode==null) return;

		//現在の編集状態を取得する
		int state = mainPanel.getEditStructureState();

		// The node snaps to the release grid point without checking whether another node is
		// already there.
		if(state == 9){
			double[] position = getHitGridPosition(event);
			firstNode.setX(position[0]);
			firstNode.setY(position[1]);
		}
		else if(state == 3){
			//部材の終点を取得する
			FEMNode lastNode = getHitNode(event.getX(), event.getY());
			//部材の終点が取れたら部材生成
			if(lastNode != null && firstNode != lastNode){
				// The counter advances only when a member is actually created.
				String name = "e" + (++elementNumber);
				createElement(name, firstNode, lastNode);
				String message = "部材の名前：" + name;
				System.out.println(message);				
			}
		}
		else if(state == 4){
			//部材の終点を取得する
			FEMNode lastNode = getHitNode(event.getX(), event.getY());
			if(lastNode != null){
            //削除したい部材を検出する
            FEMElement element = mainPanel.structure.selectElement(firstNode, lastNode);
            //選択された部材((firstNode, lastNode)を端点とする部材)を削除
            if(element != null){
                mainPanel.structure.removeElement(element);
            }
		    }
		}
		else if(state == 11){
			//部材の終点を取得する
			FEMNode lastNode = getHitNode(event);
			if(lastNode != null){
            //(firstNode, lastNode)を端点とする部材を取得する
				FEMElement element = mainPanel.structure.selectElement(firstNode, lastNode);
				if(element != null){
					//参照を取得できたら部材プロパティにその諸元値を表示する
					mainPanel.elementPropertyFrame.setElement(element);
				}
			}
		}
		
		// Cleared in every state, so each press and release pair stands alone.
		firstNode = null;

		//再度呼び出す
		repaint();		
	}
	
	//始節点と終節点を指定して部材を追加する
	public FEMElement createElement(String name, FEMNode firstNode, FEMNode lastNode){
		//ヤング係数
		double young = mainPanel.elementPropertyFrame.getYoung();
		//断面積
		double area = mainPanel.elementPropertyFrame.getArea();
		//ねじり剛性(固定値)
		double G = 1000.0;
		//y軸まわりの断面2次モーメント(固定値)
		double j = 1000.0;
		//z軸まわりの断面2次モーメント
		double i = mainPanel.elementPropertyFrame.getInertia();
		// Young's modulus, area and inertia come from the element property frame; G and j are
		// always 1000.
		return mainPanel.structure.addElement(name, firstNode, lastNode, young, area, G, j, i);
	}
	
	//ドットをドラッグするときの処理
	public void mouseDragged(MouseEvent event){
		int state = mainPanel.getEditStructureState();
		
		if(firstNode != null){
			//部材をドラッグ中？
			if(state == 3){
				// The Graphics is taken before the full redraw, and the temporary line from the
				// start node to the cursor is drawn on top. The colours are dark grey for adding,
				// red for deleting and green for property selection.
				Graphics g = getGraphics();
				//もっとも最新の状態で再描画する
				repaint();
				//描き始めの接点の位置をもとめる
				int x = (int)(firstNode.getX()*ratioOfZoom);
				int y = (int)(firstNode.getY()*ratioOfZoom);
				//仮の線を描く
				g.setColor(Color.darkGray);
				g.drawLine(x, y, event.getX(), event.getY());
				g.dispose();
			}
			else if(state == 4){
				Graphics g = getGraphics();
				//もっとも最新の状態で再描画する
				repaint();
				//描き始めの接点の位置をもとめる
				int x = (int)(firstNode.getX()*ratioOfZoom);
				int y = (int)(firstNode.getY()*ratioOfZoom);
				//仮の線を描く
				g.setColor(Color.red);
				g.drawLine(x, y, event.getX(), event.getY());
				g.dispose();
			}
			else if(state == 11){
				Graphics g = getGraphics();
				//もっとも最新の状態で再描画する
				repaint();
				//描き始めの接点の位置をもとめる
				int x = (int)(firstNode.getX()*ratioOfZoom);
				int y = (int)(firstNode.getY()*ratioOfZoom);
				//仮の線を描く
				g.setColor(Color.green);
				g.drawLine(x, y, event.getX(), event.getY());
				g.dispose();
			}
		}				
	}	
	
	public void mouseMoved(MouseEvent event){
		int state = mainPanel.getEditStructureState();
		
		
		// Only in node-creation mode, the property frame shows the grid point the cursor would
		// snap to.
		if(state == 1){
			//カーソルの現在位置をもとめる
			double[] position = getHitGridPosition(event);
			mainPanel.nodePropertyFrame.setCoordinateTextField(position[0], position[1]);
		}
	}
	
	//荷重ケースのなかで一番大きい(絶対値で)応力を探してGaugeに表示する
	public double calculateMaxValueOfStressGauge(Vector elementList){
		// The result is the largest |stress[1][0]| over elements that have stress. It is never
		// negative, and it is 0 when no element has stress. It is stored for drawGauge and
		// drawStressedElement.
		double maxValue = 0.0;
		//部材の応力度チェックをする

		Enumeration e = elementList.elements();
		while(e.hasMoreElements()){
			FEMElement element = (FEMElement)e.nextElement();
			double[][] stress = element.getStress();
			if(stress != null){
				//応力の絶対値の最大を記録していく
				if(maxValue < Math.abs(stress[1][0])){
                    try{

                        maxValue = Math.abs(stress[1][0]);
                    }catch(ArrayIndexOutOfBoundsException excepsion){}
				}
			}
		}
		maxValueOfStressGauge = maxValue;
		return maxValue;
	}
	
	//-maxを赤、maxを青、0を緑の中間色グラデーションで表す(maxは正値)
	public static Color getStressColor(double max, double stress){
		//stress:応力
		//max:最大値

		//red
		float r;
		// With max = 100: -100 gives (1,0,0), red; -25 gives (0.5,1,0); 0 gives (0,1,0), green; 25
		// gives (0,1,0.5); 100 gives (0,0,1), blue. Color(float,float,float) accepts only 0..1, so
		// |stress| must not exceed max and max must be positive.
		if(stress < -max / 2){
			r = 1.0f;
		} else if(stress >= 0){
			r = 0.0f;
		} else{
			r = (float)(-stress/(max/2));
		}

		//green
		float g;
		if(-max/2 <= stress && stress <max/2){
			g = 1.0f;
		} else{
			g = (float) (2-2*Math.abs(stress)/max);
		}

		//blue
		float b;
		if(stress <= 0){
			b = 0.0f;
		} else if(max/2 <= stress){
			b = 1.0f;
		} else{
			b = (float) (stress / (max/2));
		}

		//RGB値を割り出したら、新しい色をつくって返す。
		return new Color(r,g,b);
	
    }

	//新規モデルを作る際にデータをクリアする
	public void clear(){
		// Resets only the naming counters and the pending start node; the structure itself is
		// untouched.
		nodeNumber = 0;
		elementNumber = 0;
		firstNode = null;
	}

}
