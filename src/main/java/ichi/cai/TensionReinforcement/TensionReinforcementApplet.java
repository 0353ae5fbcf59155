/*
 * Animates a steel stress-strain curve. init lays out the plot canvas, three buttons and a
 * scrollbar, then creates an SD345 steel and hands it to the canvas. start launches a worker
 * thread running run(), which keeps straining that steel in small steps and replotting at a pace
 * set by the scrollbar. The load and unload buttons apply single larger steps on the AWT event
 * thread, so both threads call givenStrain on the same steel object.
 */
package ichi.cai.TensionReinforcement;

import ichi.ReinforcedConcrete.DeformedBar;
import ichi.ReinforcedConcrete.ReinforcingBar;
import ichi.experiment.Stress_StrainCanvas;
import ichi.material.Steel;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Scrollbar;

public class TensionReinforcementApplet extends Applet implements Runnable{
	Stress_StrainCanvas stress_StrainCanvas = new Stress_StrainCanvas();
	Button button1 = new Button();
	Button loadButton = new Button();
	Button unloadButton = new Button();
	
	/**
	 * Initial value 0, visible amount 1, range -3 to 4; because the largest reachable value is
	 * maximum minus visible amount, the thumb covers -3 to 3.
	 */
	Scrollbar loadController=new Scrollbar(Scrollbar.HORIZONTAL,0,1,-3,4);

	Steel steel;
	ReinforcingBar bar;
	
	
	private boolean continueFlag = true;

	/**
	 * Volatile so that the worker thread sees stop() clearing this field and leaves its loop.
	 */
	volatile Thread runner = null;
	
	public void init() {	
		setLayout(null);
		setSize(426,266);
		add(stress_StrainCanvas);
		stress_StrainCanvas.setBounds(12,12,240,240);
		
		button1.setLabel("button");
		add(button1);
		button1.setBackground(Color.lightGray);
		button1.setBounds(276,216,120,36);
		loadButton.setLabel("button");
		add(loadButton);
		loadButton.setBackground(Color.lightGray);
		loadButton.setBounds(276,168,60,40);
		unloadButton.setLabel("button");
		add(unloadButton);
		unloadButton.setBackground(Color.lightGray);
		unloadButton.setBounds(348,168,60,40);
		
		loadController.setBlockIncrement(1);
		add(loadController);
		loadController.setBounds(264,96,144,24);
		
		SymAction lSymAction = new SymAction();
		button1.addActionListener(lSymAction);
		loadButton.addActionListener(lSymAction);
		unloadButton.addActionListener(lSymAction);
		
		// run dereferences steel, so it must exist before the thread starts; the applet lifecycle
		// calls init before start.
		steel=new Steel.SD345();
		bar = new DeformedBar.D10(steel);
		stress_StrainCanvas.setObject(steel);
	}
	
	public void start(){
		// The guard keeps a repeated start from launching a second worker while one is still
		// running.
		if (runner == null){
			runner = new Thread(this);
			runner.start();
		}
	}

	public void stop(){
		if (runner != null){
			// The thread is not interrupted, so it may finish its current sleep (up to 300 ms)
			// before it sees the cleared field.
			runner = null;
		}
	}

	// The scrollbar value sets direction and rate of straining: positive loads, negative unloads, zero idles.
	public void run(){
		int speed=300;
		double unitStrain=0.00005;
		// The loop ends once stop() has cleared runner (or replaced it with a new thread).
		while(continueFlag && runner == Thread.currentThread()){
			// An interrupted sleep is ignored and the loop simply checks its condition again.
			try{
				if(loadController.getValue()>0){
					// Integer division gives the delay per step of 0.00005 strain: value 1 waits
					// 300 ms, 2 waits 150 ms, 3 waits 100 ms.
					int time=speed/loadController.getValue();
					Thread.currentThread().sleep(time);
					steel.givenStrain(unitStrain);
					stress_StrainCanvas.plot();
				}else if(loadController.getValue()<0){
					int time=speed/(-loadController.getValue());
					Thread.currentThread().sleep(time);
					steel.givenStrain(-unitStrain);
					stress_StrainCanvas.plot();
				}else{
					// When the thumb is at zero, the thread still wakes every 150 ms to poll the
					// scrollbar.
					Thread.currentThread().sleep(speed/2);
				}
			}catch(InterruptedException e){
			}
		}
	}

	/**
	 * Dispatches each click by comparing the event source with the three button fields.
	 */
	class SymAction implements java.awt.event.ActionListener{
		public void actionPerformed(java.awt.event.ActionEvent event){
			Object object = event.getSource();
			if (object == button1)
				button1_ActionPerformed(event);
			else if (object == loadButton)
				loadButton_ActionPerformed(event);
			else if (object == unloadButton)
				unloadButton_ActionPerformed(event);
		}
	}

	void button1_ActionPerformed(java.awt.event.ActionEvent event){
		stress_StrainCanvas.repaint();
	}

	void loadButton_ActionPerformed(java.awt.event.ActionEvent event){
		// One click applies 0.0001, twice the strain of one animation step.
		steel.givenStrain(0.0001);
		stress_StrainCanvas.plot();
	}

	void unloadButton_ActionPerformed(java.awt.event.ActionEvent event) {
		steel.givenStrain(-0.0001);
		stress_StrainCanvas.plot();
	}
}
