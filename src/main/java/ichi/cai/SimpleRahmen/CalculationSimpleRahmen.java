package ichi.cai.SimpleRahmen;

public class
CalculationSimpleRahmen {

	//反力
	public double[] getReactionSimpleRahmen(
			SimpleRahmenStructure structure,
			SimpleRahmenForce force) {
		double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
		double lengthOfRightColumn = structure.getLengthOfRightColumn();
		double lengthOfBeam = structure.getLengthOfBeam();
		boolean flagOfPin = structure.getFlagOfPin();
		double forceXup = force.getForceXup();
		double forceXdown = force.getForceXdown();
		double forceY = force.getForceY();
		double forceYpoint = force.getForceYpoint();

		// r[0] is the horizontal reaction and r[1] and r[2] are the vertical ones, each from
		// moment balance divided by beam length. With forceY 10, beam 4, load point 1 and no
		// horizontal loads, the pin case gives r[1] = -7.5 and r[2] = -2.5, summing to -10. The
		// roller case swaps these two values.
		double r[] = new double[3];

		//ムーメント図(支点)
		if(flagOfPin == true) {//ピン
			//水平方向
			r[0] = -(forceXup+forceXdown);
			//鉛直方向
			r[1] = (-forceY*(lengthOfBeam-forceYpoint)
					+(forceXup)*lengthOfLeftColumn
					-(forceXdown)*(lengthOfRightColumn-lengthOfLeftColumn))
					/lengthOfBeam;

			r[2] = (-forceY*(forceYpoint)
					-(forceXup)*lengthOfLeftColumn
					+(forceXdown)*(lengthOfRightColumn-lengthOfLeftColumn))
					/lengthOfBeam;
		} else {//roller
			//水平方向
			r[0] = -(forceXup+forceXdown);
			//鉛直方向
			r[1] = (-forceY*(forceYpoint)
					-(forceXup)*lengthOfRightColumn
					+(forceXdown)*(lengthOfRightColumn-lengthOfLeftColumn))
					/lengthOfBeam;
			// The roller-case r[2] and r[1] match the pin-case r[1] and r[2] except that forceXup is
			// multiplied by lengthOfRightColumn.
			r[2] = (-forceY*(lengthOfBeam-forceYpoint)
					+(forceXup)*lengthOfRightColumn
					-(forceXdown)*(lengthOfRightColumn-lengthOfLeftColumn))
					/lengthOfBeam;
		}
		return r;
	}


	//軸力
	public double[] getAxialForceSimpleRahmen(
			SimpleRahmenStructure structure,
			SimpleRahmenForce force) {
		double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
		double lengthOfRightColumn = structure.getLengthOfRightColumn();
		double lengthOfBeam = structure.getLengthOfBeam();
		boolean flagOfPin = structure.getFlagOfPin();
		double forceXup = force.getForceXup();
		double forceXdown = force.getForceXdown();
		double forceY =force.getForceY();
		double forceYpoint =force.getForceYpoint();

		double r[] = new double[3];
		r = getReactionSimpleRahmen(structure,force);

		double a[] = new double[4];

		//軸力の取得
		if(flagOfPin == true) {//ピン
			// a[3] is never assigned and stays 0. Since r[0] is -(forceXup+forceXdown), the beam
			// force -(r[0]+forceXup) works out to forceXdown.
			a[0] = r[1];//power on leftcolumn
			if(forceXup >= 0)//power on beam
				a[1] = -(r[0]+forceXup);
			else
				a[1] = -r[0];

			a[2] = r[2];//power on rightcolumn
		} else {//ローラー
			// In the roller case the column forces take the swapped reactions, so the left column
			// gets r[2] and the right gets r[1].
			a[0] = r[2];//power on leftcolumn
			if(forceXup >= 0)//power on beam
				a[1] = -(forceXdown+forceXup);
			else
				a[1] = forceXdown;

			a[2] = r[1];//power on rightcolumn
		}
		return a;
	}


	//せん断力
	public double[] getShearingForceSimpleRahmen(
			SimpleRahmenStructure structure,
			SimpleRahmenForce force) {
		double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
		double lengthOfRightColumn = structure.getLengthOfRightColumn();
		double lengthOfBeam = structure.getLengthOfBeam();
		boolean flagOfPin = structure.getFlagOfPin();
		double forceXup = force.getForceXup();
		double forceXdown = force.getForceXdown();
		double forceY =force.getForceY();
		double forceYpoint =force.getForceYpoint();

		double r[] = new double[3];
		r = getReactionSimpleRahmen(structure,force);

		double s[] = new double[4];

		//せん断力
		if(flagOfPin == true) {//ピン
			// s[3] is the fourth entry of the result, kept apart from the three member entries.
			s[0] = -r[0];//power on leftcolumn
			s[1] = -r[1];//power on beam
			s[2] = r[2];//power on rightcolumn
			s[3] = -forceXdown;//power on return
		} else {//ローラー
			s[0] = -forceXdown;//power on leftcolumn
			s[1] = -r[2];//power on beam
			s[2] = r[1];//power on rightcolumn
			s[3] = r[0];//power on return
		}
		return s;
	}

	//モーメント荷重
	public double[] getMomentSimpleRahmen(
			SimpleRahmenStructure structure,
			SimpleRahmenForce force) {
		double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
		double lengthOfRightColumn = structure.getLengthOfRightColumn();
		double lengthOfBeam = structure.getLengthOfBeam();
		boolean flagOfPin = structure.getFlagOfPin();
		double forceXup = force.getForceXup();
		double forceXdown = force.getForceXdown();
		double forceY = force.getForceY();
		double forceYpoint = force.getForceYpoint();

		double r[] = new double[3];
		r = getReactionSimpleRahmen(structure,force);

		double m[] = new double[3];

		//ムーメント図
		if(flagOfPin == true){//ピン
			// m[1] adds the moment from the vertical reaction over the distance to the load point
			// onto the column-top moment m[0].
			m[0] = r[0]*(lengthOfLeftColumn);//モーメントｍ１
			m[1] = m[0]+r[1]*(forceYpoint);//モーメントｍ２
			m[2] = forceXdown*(lengthOfRightColumn);  //モーメントｍ３
		} else {//ローラー
			m[0] = forceXdown*(lengthOfLeftColumn);//モーメントｍ１
			m[1] = m[0]+r[2]*(forceYpoint);//モーメントｍ２
			m[2] = r[0]*(lengthOfRightColumn);//モーメントｍ３
		}
		return m;
	}



	//ピンの角度
	public double getAngleOfPin(
			SimpleRahmenStructure structure,
			SimpleRahmenForce force) {
		double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
		double lengthOfRightColumn = structure.getLengthOfRightColumn();
		double lengthOfBeam = structure.getLengthOfBeam();
		double E = structure.getE();
		double I = structure.getI();
		boolean flagOfPin = structure.getFlagOfPin();
		double forceXup = force.getForceXup();
		double forceXdown = force.getForceXdown();
		double forceY = force.getForceY();
		double forceYpoint = force.getForceYpoint();

		double r[] = new double[3];
		r = getReactionSimpleRahmen(structure,force);

		double x1;
		// Rotation at the left column top caused by the horizontal reaction acting over the column
		// height.
		x1 = r[0]*lengthOfLeftColumn*lengthOfLeftColumn/(2*(E*I));

		double dy;

		dy = ((r[1]+forceY)*
		(lengthOfBeam*lengthOfBeam*lengthOfBeam/(6*(E*I))))	+
		((r[0]*lengthOfLeftColumn-forceY*forceYpoint)*
		(lengthOfBeam*lengthOfBeam/(2*(E*I))))+
		((forceY*forceYpoint*forceYpoint*lengthOfBeam)
					/(2*(E*I)))-
		((forceY*forceYpoint*forceYpoint*forceYpoint)
					/(6*(E*I)))+
		(x1*lengthOfBeam);

		// The bracketed sum equals the beam deflection formula beyond the load at x =
		// lengthOfBeam, less its dy*x term. Dividing by -lengthOfBeam picks the rotation that
		// brings that deflection to zero at the beam end.
		dy = -dy/lengthOfBeam;

		return dy;
	}

	//左角柱の変形量
	public double[] getDeformationLeftColumn(
			SimpleRahmenStructure structure,
			SimpleRahmenForce force,
			double x) {
		double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
		double lengthOfRightColumn = structure.getLengthOfRightColumn();
		double lengthOfBeam = structure.getLengthOfBeam();
		double E = structure.getE();
		double I = structure.getI();
		boolean flagOfPin = structure.getFlagOfPin();
		double forceXup = force.getForceXup();
		double forceXdown = force.getForceXdown();
		double forceY = force.getForceY();
		double forceYpoint = force.getForceYpoint();

		double r[] = new double[3];
		r = getReactionSimpleRahmen(structure,force);

		double dy = getAngleOfPin(structure, force);
		double[] dLC = new double[2];
		// dLC[0] is the sideways displacement at height x; dLC[1] is always 0.
		dLC[0] = r[0]*(x*x*x)/(6*(E*I))+
			(dy*x);
		dLC[1] = 0;

		return dLC;
	}
	//梁の変形量
	public double[] getDeformationBeam(
			SimpleRahmenStructure structure,
			SimpleRahmenForce force,
			double x) {
		double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
		double lengthOfRightColumn = structure.getLengthOfRightColumn();
		double lengthOfBeam = structure.getLengthOfBeam();
		double E = structure.getE();
		double I = structure.getI();
		boolean flagOfPin = structure.getFlagOfPin();
		double forceXup = force.getForceXup();
		double forceXdown = force.getForceXdown();
		double forceY = force.getForceY();
		double forceYpoint = force.getForceYpoint();

		double r[] = new double[3];
		r = getReactionSimpleRahmen(structure,force);

		double[] dB = new double[2];

		//x1
		double x1 = r[0]*lengthOfLeftColumn*lengthOfLeftColumn/(2*(E*I));
		//d1
		double d1 = r[0]*
			(lengthOfLeftColumn*lengthOfLeftColumn*lengthOfLeftColumn)/
			(6*(E*I));
		double dy = getAngleOfPin(structure, force);
		double[] dLC = new double[2];
		dLC = getDeformationLeftColumn(structure, force, lengthOfLeftColumn);

		// Both branches give the same value at x = forceYpoint, so the deflection curve is
		// continuous across the load point.
		if(x <= forceYpoint) {
			// dB[0] equals the left column's displacement at its top, d1 + dy*lengthOfLeftColumn,
			// so the beam moves sideways as one piece with it.
			dB[0] = d1+dy*lengthOfLeftColumn;
			dB[1] = r[1]*(x*x*x)/(6*(E*I))+
				r[0]*lengthOfLeftColumn*(x*x)/(2*(E*I))+
				x1*x+
				dy*x;
		} else if(x > forceYpoint){
			dB[0] = d1+dy*lengthOfLeftColumn;
			dB[1] = (r[1]+forceY)*(x*x*x)/(6*(E*I))+
				(r[0]*lengthOfLeftColumn-forceY*forceYpoint)*
					(x*x)/(2*(E*I))+
				(forceY*forceYpoint*forceYpoint*x)/(2*(E*I))-
				(forceY*forceYpoint*forceYpoint*forceYpoint)/
					(6*(E*I))+
				x1*x+
				dy*x;
		}

		return dB;
	}

	//右角柱の変位量
	public double[] getDeformationRightColumn(
			SimpleRahmenStructure structure,
			SimpleRahmenForce force,
			double x) {
		double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
		double lengthOfRightColumn = structure.getLengthOfRightColumn();
		double lengthOfBeam = structure.getLengthOfBeam();
		double E = structure.getE();
		double I = structure.getI();
		boolean flagOfPin = structure.getFlagOfPin();
		double forceXup = force.getForceXup();
		double forceXdown = force.getForceXdown();
		double forceY = force.getForceY();
		double forceYpoint = force.getForceYpoint();

		double r[] = new double[3];
		r = getReactionSimpleRahmen(structure,force);

		//d2
		double d2 = (r[1]+forceY)*lengthOfBeam*lengthOfBeam/(2*(E*I))+
			(r[0]*lengthOfLeftColumn-forceY*forceYpoint)*lengthOfBeam/(E*I)+
			(forceY*forceYpoint*forceYpoint)/(2*(E*I))+
			getAngleOfPin(structure, force)+
			r[0]*lengthOfLeftColumn*lengthOfLeftColumn/(2*(E*I));

		double[] dA = new double[2];
		dA = getDeformationBeam(structure, force, lengthOfBeam);
		double[] dRC = new double[2];
		// At x = 0 this equals the beam's sideways displacement, so x runs down the right column
		// from its top, with forceXdown adding the bending terms.
		dRC[0] = dA[0]-d2*x-
			forceXdown*(x*x*x)/(6*(E*I))+
			forceXdown*lengthOfRightColumn*(x*x)/(2*(E*I));
		dRC[1] = 0;

		return dRC;
	}
}
