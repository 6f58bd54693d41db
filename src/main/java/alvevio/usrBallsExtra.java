/*
 * Shows a count from 0 to 10 as a row of ten ball icons, with a number label first and a cancel
 * label before the balls. The constructor builds the fixed-size strip and gives each label a mouse
 * listener built with this panel. The static click handlers each call setBallCount with one fixed
 * value: 0 for cancel and 1 to 10 for the balls. setBallCount gives the first balls the normal
 * icon and the rest the empty one, writes the number into countLabel and reads the shared
 * MZAMain.ballsBackground on each call. No int field stores the count; it is held only by the
 * icons and countLabel's text.
 */
package alvevio;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class usrBallsExtra extends JPanel {
	private JPanel ballPanel;
	private JLabel ball3;
	private JLabel ball4;
	private JLabel ball5;
	private JLabel ball6;
	private JLabel ball10;
	private JLabel cancelLabel;
	private JLabel ball9;
	private JLabel ball8;
	private JLabel ball7;
	private JLabel ball2;
	private JLabel ball1;
	/**
	 * Package-private, unlike the other labels. Its text is the only place the current number is
	 * kept, and it stays empty until the first setBallCount call.
	 */
	JLabel countLabel;

	/**
	 * Runs one strip alone in its own frame; DISPOSE_ON_CLOSE disposes the frame on close instead
	 * of ending the JVM.
	 */
	public static void main(String[] args) {	    
	    JFrame frame = new JFrame();
	    frame.getContentPane().add(new usrBallsExtra());
	    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	    frame.pack();
	    frame.setVisible(true);
	}
	
	/**
	 * Builds the strip in a fixed order: outer layout, then ballPanel, then countLabel, the cancel
	 * label and balls 1 to 10 from left to right, each with its size, icon, border and listener.
	 */
	public usrBallsExtra() {
	try {
		GridBagLayout thisLayout = new GridBagLayout();
		// Preferred, minimum and maximum sizes are all 195 by 16, so a layout manager placing this
		// panel can neither grow nor shrink it.
		this.setPreferredSize(new java.awt.Dimension(195, 16));
		thisLayout.rowWeights = new double[] {0.0};
		// The outer layout has a single cell, one row and one column, which holds ballPanel.
		thisLayout.rowHeights = new int[] {17};
		thisLayout.columnWeights = new double[] {0.1};
		thisLayout.columnWidths = new int[] {7};
		this.setLayout(thisLayout);
		this.setSize(195, 16);
		this.setMinimumSize(new java.awt.Dimension(195, 16));
		this.setMaximumSize(new java.awt.Dimension(195, 16));
		// Not opaque, so whatever lies behind the strip shows around ballPanel.
		this.setOpaque(false);
		{
			ballPanel = new JPanel();
			GridBagLayout ballPanelLayout1 = new GridBagLayout();
			// Twelve columns: 0 holds countLabel, 1 the cancel label and 2 to 11 balls 1 to 10.
			// Seven pixels is each column's minimum width, and the wider 16-pixel labels stretch
			// the columns past it.
			ballPanelLayout1.columnWidths = new int[] {7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
			ballPanelLayout1.rowHeights = new int[] {7};
			ballPanelLayout1.columnWeights = new double[] {0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1};
			ballPanelLayout1.rowWeights = new double[] {0.1};
			// Anchored WEST with fill NONE, so ballPanel keeps its preferred size at the left edge
			// of the strip.
			this.add(ballPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			ballPanel.setLayout(ballPanelLayout1);		
			{
					countLabel = new JLabel();	
					ballPanel.add(countLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
					// Nineteen pixels wide, enough for the two digits of 10.
					countLabel.setPreferredSize(new java.awt.Dimension(19, 16));
					countLabel.setSize(19, 16);
					countLabel.setHorizontalAlignment(SwingConstants.CENTER);
					countLabel.setMaximumSize(new java.awt.Dimension(19, 16));
					countLabel.setMinimumSize(new java.awt.Dimension(19, 16));
			}	
			
			{				
					cancelLabel = new JLabel();
					ballPanel.add(cancelLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
					cancelLabel.setBackground(new java.awt.Color(255,0,0));
					cancelLabel.setPreferredSize(new java.awt.Dimension(16, 16));
					cancelLabel.setMinimumSize(new java.awt.Dimension(16, 16));
					cancelLabel.setMaximumSize(new java.awt.Dimension(16, 16));	
					// The class-loader path has no leading slash. If the image is missing,
					// getResource returns null and the ImageIcon constructor throws. The catch at
					// the end then prints the trace, and every label built after this point stays
					// null.
					cancelLabel.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/cancel2.png")));	
					cancelLabel.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
					// The listener gets this panel so that a click can reach setBallCount on this
					// instance.
					cancelLabel.addMouseListener(new CancelIconMouseListener(this)); 
			}
			{			
					// Ball n sits in grid column n + 1. Every ball starts with the empty icon
					// until setBallCount runs.
					ball1 = new JLabel();
					ballPanel.add(ball1, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				
					ball1.setBackground(new java.awt.Color(255,0,0));
					ball1.setPreferredSize(new java.awt.Dimension(16, 16));
					ball1.setMinimumSize(new java.awt.Dimension(16, 16));
					ball1.setMaximumSize(new java.awt.Dimension(16, 16));
					ball1.addMouseListener(new Ball1MouseListener(this));
					ball1.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));	
					ball1.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
			{
					ball2 = new JLabel();
					ballPanel.add(ball2, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				
					ball2.setPreferredSize(new java.awt.Dimension(16, 16));
					ball2.setMinimumSize(new java.awt.Dimension(16, 16));
					ball2.setMaximumSize(new java.awt.Dimension(16, 16));
					ball2.addMouseListener(new Ball2MouseListener(this));
					ball2.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));
					ball2.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
			{
					ball3 = new JLabel();
					ballPanel.add(ball3, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
					ball3.setPreferredSize(new java.awt.Dimension(16, 16));
					ball3.setMinimumSize(new java.awt.Dimension(16, 16));
					ball3.setMaximumSize(new java.awt.Dimension(16, 16));
					ball3.addMouseListener(new Ball3MouseListener(this));
					ball3.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));	
					ball3.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
			{
					ball4 = new JLabel();
					ballPanel.add(ball4, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				
					ball4.setPreferredSize(new java.awt.Dimension(16, 16));
					ball4.setMinimumSize(new java.awt.Dimension(16, 16));
					ball4.setMaximumSize(new java.awt.Dimension(16, 16));
					ball4.addMouseListener(new Ball4MouseListener(this));
					ball4.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));		
					ball4.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
			{
					ball5 = new JLabel();
					ballPanel.add(ball5, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				
					ball5.setPreferredSize(new java.awt.Dimension(16, 16));
					ball5.setMinimumSize(new java.awt.Dimension(16, 16));
					ball5.setMaximumSize(new java.awt.Dimension(16, 16));
					ball5.addMouseListener(new Ball5MouseListener(this));
					ball5.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));		
					ball5.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
			{
					ball6 = new JLabel();
					ballPanel.add(ball6, new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				
					ball6.setPreferredSize(new java.awt.Dimension(16, 16));
					ball6.setMinimumSize(new java.awt.Dimension(16, 16));
					ball6.setMaximumSize(new java.awt.Dimension(16, 16));
					ball6.addMouseListener(new Ball6MouseListener(this));
					ball6.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));		
					ball6.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
			{
					ball7 = new JLabel();
					ballPanel.add(ball7, new GridBagConstraints(8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				
					ball7.setPreferredSize(new java.awt.Dimension(16, 16));
					ball7.setMinimumSize(new java.awt.Dimension(16, 16));
					ball7.setMaximumSize(new java.awt.Dimension(16, 16));
					ball7.addMouseListener(new Ball7MouseListener(this));
					ball7.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));		
					ball7.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
			{
					ball8 = new JLabel();
					ballPanel.add(ball8, new GridBagConstraints(9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				
					ball8.setPreferredSize(new java.awt.Dimension(16, 16));
					ball8.setMinimumSize(new java.awt.Dimension(16, 16));
					ball8.setMaximumSize(new java.awt.Dimension(16, 16));
					ball8.addMouseListener(new Ball8MouseListener(this));
					ball8.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));		
					ball8.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
			{
					ball9 = new JLabel();
					ballPanel.add(ball9, new GridBagConstraints(10, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				
					ball9.setPreferredSize(new java.awt.Dimension(16, 16));
					ball9.setMinimumSize(new java.awt.Dimension(16, 16));
					ball9.setMaximumSize(new java.awt.Dimension(16, 16));
					ball9.addMouseListener(new Ball9MouseListener(this));
					ball9.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));			
					ball9.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
			{
				ball10 = new JLabel();
				ballPanel.add(ball10, new GridBagConstraints(11, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				
				ball10.setPreferredSize(new java.awt.Dimension(16, 16));
				ball10.setMinimumSize(new java.awt.Dimension(16, 16));
				ball10.setMaximumSize(new java.awt.Dimension(16, 16));
				ball10.addMouseListener(new Ball10MouseListener(this));
				ball10.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/balon-vacio.gif")));	
				ball10.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
			}
		}
	} catch(Exception e) {
		e.printStackTrace();
	}
}
	
	public final void setBallCount(int i) {
		// Both icons are loaded again on every call. The leading slash makes these class-relative
		// lookups resolve to the same images folder that the constructor reads through the class
		// loader.
		ImageIcon ballNormal = new ImageIcon(getClass().getResource("/images/balon-normal.gif"));
		ImageIcon ballEmpty = new ImageIcon(getClass().getResource("/images/balon-vacio.gif"));
		
		// The strip and panel take MZAMain.ballsBackground as background on each call, not in the constructor.
		ballPanel.setBackground(MZAMain.ballsBackground);
		this.setBackground(MZAMain.ballsBackground);
		
		// Ocultar los balones no usados
		if(i==0) {
			// With zero, every ball is empty, the same look as just after construction, except
			// that countLabel now reads 0.
			ball1.setIcon(ballEmpty);
			ball2.setIcon(ballEmpty);
			ball3.setIcon(ballEmpty);
			ball4.setIcon(ballEmpty);
			ball5.setIcon(ballEmpty);
			ball6.setIcon(ballEmpty);
			ball7.setIcon(ballEmpty);
			ball8.setIcon(ballEmpty);
			ball9.setIcon(ballEmpty);
			ball10.setIcon(ballEmpty);			
		}
		if(i==1) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballEmpty);
			ball3.setIcon(ballEmpty);
			ball4.setIcon(ballEmpty);
			ball5.setIcon(ballEmpty);
			ball6.setIcon(ballEmpty);
			ball7.setIcon(ballEmpty);
			ball8.setIcon(ballEmpty);
			ball9.setIcon(ballEmpty);
			ball10.setIcon(ballEmpty);			
		}
		if(i==2) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballNormal);
			ball3.setIcon(ballEmpty);
			ball4.setIcon(ballEmpty);
			ball5.setIcon(ballEmpty);
			ball6.setIcon(ballEmpty);
			ball7.setIcon(ballEmpty);
			ball8.setIcon(ballEmpty);
			ball9.setIcon(ballEmpty);
			ball10.setIcon(ballEmpty);			
		}
		if(i==3) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballNormal);
			ball3.setIcon(ballNormal);
			ball4.setIcon(ballEmpty);
			ball5.setIcon(ballEmpty);
			ball6.setIcon(ballEmpty);
			ball7.setIcon(ballEmpty);
			ball8.setIcon(ballEmpty);
			ball9.setIcon(ballEmpty);
			ball10.setIcon(ballEmpty);			
		}
		// Example: i = 4 gives balls 1 to 4 the normal icon and balls 5 to 10 the empty one.
		if(i==4) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballNormal);
			ball3.setIcon(ballNormal);
			ball4.setIcon(ballNormal);
			ball5.setIcon(ballEmpty);
			ball6.setIcon(ballEmpty);
			ball7.setIcon(ballEmpty);
			ball8.setIcon(ballEmpty);
			ball9.setIcon(ballEmpty);
			ball10.setIcon(ballEmpty);			
		}
		if(i==5) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballNormal);
			ball3.setIcon(ballNormal);
			ball4.setIcon(ballNormal);
			ball5.setIcon(ballNormal);
			ball6.setIcon(ballEmpty);
			ball7.setIcon(ballEmpty);
			ball8.setIcon(ballEmpty);
			ball9.setIcon(ballEmpty);
			ball10.setIcon(ballEmpty);			
		}
		if(i==6) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballNormal);
			ball3.setIcon(ballNormal);
			ball4.setIcon(ballNormal);
			ball5.setIcon(ballNormal);
			ball6.setIcon(ballNormal);
			ball7.setIcon(ballEmpty);
			ball8.setIcon(ballEmpty);
			ball9.setIcon(ballEmpty);
			ball10.setIcon(ballEmpty);			
		}
		if(i==7) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballNormal);
			ball3.setIcon(ballNormal);
			ball4.setIcon(ballNormal);
			ball5.setIcon(ballNormal);
			ball6.setIcon(ballNormal);
			ball7.setIcon(ballNormal);
			ball8.setIcon(ballEmpty);
			ball9.setIcon(ballEmpty);
			ball10.setIcon(ballEmpty);			
		}
		if(i==8) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballNormal);
			ball3.setIcon(ballNormal);
			ball4.setIcon(ballNormal);
			ball5.setIcon(ballNormal);
			ball6.setIcon(ballNormal);
			ball7.setIcon(ballNormal);
			ball8.setIcon(ballNormal);
			ball9.setIcon(ballEmpty);
			ball10.setIcon(ballEmpty);			
		}
		if(i==9) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballNormal);
			ball3.setIcon(ballNormal);
			ball4.setIcon(ballNormal);
			ball5.setIcon(ballNormal);
			ball6.setIcon(ballNormal);
			ball7.setIcon(ballNormal);
			ball8.setIcon(ballNormal);
			ball9.setIcon(ballNormal);
			ball10.setIcon(ballEmpty);			
		}
		if(i==10) {
			ball1.setIcon(ballNormal);
			ball2.setIcon(ballNormal);
			ball3.setIcon(ballNormal);
			ball4.setIcon(ballNormal);
			ball5.setIcon(ballNormal);
			ball6.setIcon(ballNormal);
			ball7.setIcon(ballNormal);
			ball8.setIcon(ballNormal);
			ball9.setIcon(ballNormal);
			ball10.setIcon(ballNormal);			
		}
		// Written for every i, whether it is in range or not.
		countLabel.setText(String.valueOf(i));
		// Repaints the strip so the new icons and text appear.
		repaint();
	}

	// Click handlers: each one sets the ball count shown by the clicked label
	static void cancelLabelMouseClicked(usrBallsExtra extra, MouseEvent event) {
		// The event is never read. The count comes only from which handler is called, from 0
		// for the cancel label up to 10 for ball 10.
		extra.setBallCount(0);
	}

	/**
	 * Clicking a ball sets that exact count with no toggling. Clicking ball 1 again when the count
	 * is already 1 leaves it at 1; only the cancel label brings it back to 0.
	 */
	static void ball1MouseClicked(usrBallsExtra extra, MouseEvent event) {
		extra.setBallCount(1);
	}

	static void ball2MouseClicked(usrBallsExtra extra, MouseEvent event) {
		extra.setBallCount(2);
	}

	static void ball3MouseClicked(usrBallsExtra extra, MouseEvent event) {
		extra.setBallCount(3);
	}

	static void ball4MouseClicked(usrBallsExtra extra, MouseEvent event) {
		extra.setBallCount(4);
	}

	static void ball5MouseClicked(usrBallsExtra extra, MouseEvent event) {
		extra.setBallCount(5);
	}

	static void ball6MouseClicked(usrBallsExtra extra, MouseEvent event) {
		extra.setBallCount(6);
	}

	static void ball7MouseClicked(usrBallsExtra extra, MouseEvent event) {
		extra.setBallCount(7);
	}

	static void ball8MouseClicked(usrBallsExtra extra, MouseEvent event) {
		extra.setBallCount(8);
	}

	static void ball9MouseClicked(usrBallsExtra extra, MouseEvent event) {
		extra.setBallCount(9);
	}

	static void ball10MouseClicked(usrBallsExtra extra, MouseEvent event) {
		// Ball 10 gives the highest value and fills every ball.
		extra.setBallCount(10);
	}
}
