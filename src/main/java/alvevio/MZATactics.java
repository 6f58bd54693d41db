/*
 * Shows one team tactic in a fixed-size dialog: a football field picture with shirts and player
 * codes painted at database positions, plus the tactic's type, style and aggression. The
 * constructor stacks four GridBag rows (tactic buttons, info labels, scrollable field, exit
 * button), then calls loadTactic("A") and translates the captions. loadTactic copies the field
 * image into an off-screen buffer and runs three queries through MZAMain.connection for
 * MZAMain.teamId. It draws players with coordinates, draws players placed by position category,
 * fills the info labels, and finally swaps the buffer into the field label. MZAMain.connection,
 * teamId and language must be set before the dialog is built.
 */
package alvevio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Each tactic button's listener is given this dialog, so a click can reload the picture through
 * loadTactic.
 */
public class MZATactics extends JDialog {

	private JPanel contentPanel;

	private JPanel tacticButtonsPanel;
	private JLabel tacticsTitle;
	private JButton exitButton;
	private JPanel bottomPanel;
	private JLabel styleCaption;
	private JLabel aggressionCaption;
	private JLabel typeValue;
	private JLabel aggressionValue;
	private JLabel styleValue;
	private JLabel typeCaption;
	private JLabel fieldImage;
	private JButton tacticAButton;
	private JButton tacticCButton;
	private JButton tacticBButton;
	private JPanel infoPanel;

	/**
	* Launches this JDialog on the Swing event thread.
	*/
	public static void main(String[] args) {
		// The dialog is created on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(new TacticsLauncher());
	}
       	
	/**
	 * The owner frame is passed to JDialog. Only the layout work is inside the try, so the default
	 * tactic still loads even if building the widgets threw partway.
	 */
	public MZATactics(JFrame frame) {
		super(frame);
		try {
			// Width is pinned at 300. The final height comes from the setSize call after pack.
			this.setPreferredSize(new java.awt.Dimension(300, 490));
			this.setMaximumSize(new java.awt.Dimension(300, 510));
			this.setMinimumSize(new java.awt.Dimension(300, 510));
			this.setResizable(false);
			{
				contentPanel = new JPanel();
				GridBagLayout thisLayout = new GridBagLayout();
				thisLayout.columnWidths = new int[] {7};
				// The rows are 31 for the buttons, 31 for the info, 364 for the field and 7 for
				// the exit bar. Only the field and exit rows have weight, so only they take extra
				// vertical space.
				thisLayout.rowHeights = new int[] {31, 31, 364, 7};
				thisLayout.columnWeights = new double[] {0.1};
				thisLayout.rowWeights = new double[] {0.0, 0.0, 0.1, 0.1};
				getContentPane().add(contentPanel, BorderLayout.CENTER);
				contentPanel.setLayout(thisLayout);
				contentPanel.setPreferredSize(new java.awt.Dimension(550, 329));
				{
					bottomPanel = new JPanel();
					GridBagLayout bottomPanelLayout = new GridBagLayout();
					// The middle column (161 wide) holds the button. The two outer columns share
					// any slack equally, which keeps the button centred.
					bottomPanelLayout.columnWidths = new int[] {7, 161, 7};
					bottomPanelLayout.rowHeights = new int[] {60};
					bottomPanelLayout.columnWeights = new double[] {0.1, 0.0, 0.1};
					bottomPanelLayout.rowWeights = new double[] {0.1};
					contentPanel.add(bottomPanel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					bottomPanel.setLayout(bottomPanelLayout);
					bottomPanel.setSize(294, 25);
					{
						exitButton = new JButton();
						bottomPanel.add(exitButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
						exitButton.setText("Salir");
						exitButton.addActionListener(new TacticsActionListener(this));
					}
				}
				{
					JScrollPane fieldPane = new JScrollPane();
					contentPanel.add(fieldPane, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					{
						fieldImage = new JLabel();
						fieldPane.setViewportView(fieldImage);
						// This plain field is a placeholder. loadTactic replaces it with the
						// buffer that has the players drawn on it.
						fieldImage.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/FieldA.JPG")));
					}
				}
				{
					tacticButtonsPanel = new JPanel();
					GridBagLayout jPanel1Layout = new GridBagLayout();
					// Four equally weighted columns hold the title in column 0 and the A, B and C
					// buttons in columns 1, 2 and 3. The gridx value, not the order of the add
					// calls, fixes where each button appears.
					jPanel1Layout.columnWidths = new int[] {7, 7, 7, 7};
					jPanel1Layout.rowHeights = new int[] {7};
					jPanel1Layout.columnWeights = new double[] {0.1, 0.1, 0.1, 0.1};
					jPanel1Layout.rowWeights = new double[] {0.1};
					contentPanel.add(tacticButtonsPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					tacticButtonsPanel.setLayout(jPanel1Layout);
					{
						tacticsTitle = new JLabel();
						tacticButtonsPanel.add(tacticsTitle, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						tacticsTitle.setText("Tacticas");
					}
					{
						tacticBButton = new JButton();
						tacticButtonsPanel.add(tacticBButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
						tacticBButton.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/btn_tactica_b.png")));
						// Fill NONE keeps each icon button at its 40x40 preferred size instead of
						// stretching it to the cell.
						tacticBButton.setPreferredSize(new java.awt.Dimension(40, 40));
						tacticBButton.setSize(40, 40);
						tacticBButton.addActionListener(new TacticBListener(this));
					}
					{
						tacticCButton = new JButton();
						tacticButtonsPanel.add(tacticCButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
						tacticCButton.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/btn_tactica_c.png")));
						tacticCButton.setPreferredSize(new java.awt.Dimension(40, 40));
						tacticCButton.setSize(40, 40);
						tacticCButton.addActionListener(new TacticCListener(this));
					}
					{
						tacticAButton = new JButton();
						tacticButtonsPanel.add(tacticAButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
						tacticAButton.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/btn_tactica_a.png")));
						tacticAButton.setPreferredSize(new java.awt.Dimension(40, 40));
						tacticAButton.setSize(40, 40);
						tacticAButton.addActionListener(new TacticAListener(this));
					}
				}
				{
					infoPanel = new JPanel();
					contentPanel.add(infoPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					GridBagLayout infoPanelLayout = new GridBagLayout();
					// The captions sit right-aligned in the 102-wide column, and a 7-wide gap
					// follows. The values sit left-aligned in the 239-wide column, the only one
					// with weight.
					infoPanelLayout.columnWidths = new int[] {102, 7, 239};
					infoPanelLayout.rowHeights = new int[] {7, 7, 7};
					infoPanelLayout.columnWeights = new double[] {0.0, 0.0, 0.1};
					infoPanelLayout.rowWeights = new double[] {0.1, 1.0, 1.0};
					infoPanel.setLayout(infoPanelLayout);
					{
						typeCaption = new JLabel();
						infoPanel.add(typeCaption, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						typeCaption.setText("Tactica:");
						typeCaption.setHorizontalAlignment(SwingConstants.RIGHT);
					}
					{
						styleCaption = new JLabel();
						infoPanel.add(styleCaption, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						styleCaption.setText("Estilo:");
						styleCaption.setHorizontalAlignment(SwingConstants.RIGHT);
					}
					{
						aggressionCaption = new JLabel();
						infoPanel.add(aggressionCaption, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						aggressionCaption.setText("Agresividad:");
						aggressionCaption.setHorizontalAlignment(SwingConstants.RIGHT);
					}
					{
						typeValue = new JLabel();
						infoPanel.add(typeValue, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						typeValue.setHorizontalAlignment(SwingConstants.LEFT);
						typeValue.setFont(new java.awt.Font("Segoe UI",java.awt.Font.BOLD,12));
					}
					{
						styleValue = new JLabel();
						infoPanel.add(styleValue, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						styleValue.setHorizontalAlignment(SwingConstants.LEFT);
						styleValue.setFont(new java.awt.Font("Segoe UI",java.awt.Font.BOLD,12));
					}
					{
						aggressionValue = new JLabel();
						infoPanel.add(aggressionValue, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						aggressionValue.setHorizontalAlignment(SwingConstants.LEFT);
						aggressionValue.setFont(new java.awt.Font("Segoe UI",java.awt.Font.BOLD,12));			
					}
				}
			}
			// pack computes a layout first, and setSize then overrides the packed size with
			// 300x490.
			this.pack();
			this.setSize(300, 490);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This call is outside the try, so it runs after a failed layout too. Its own failures are
		// caught inside loadTactic.
		loadTactic("A");
		//Translating
		AssistantUtils.translateComponents(this);
	}

	
	/**
	 * Redraws the field for one tactic code, which is bound as the query parameter. Each of the
	 * three queries has its own try/finally, so one failing query does not stop the others, and
	 * its statement is still closed. The label gets the new picture only at the very end, after
	 * all drawing is done.
	 */
	final void loadTactic(String tactic) {
		try {
			String sql = "";
			PreparedStatement preparedStatement = null;
			ResultSet rsPlayer = null;
			int x=0, y=0;
			
			// The base image is loaded fresh on every call, so shirts from the previously shown
			// tactic do not carry over.
			ImageIcon iconImage = new ImageIcon(getClass().getClassLoader().getResource("images/FieldA.JPG"));
			Image image = iconImage.getImage();
			
			// The buffer takes the image's natural size, but the field is drawn scaled to 268x343.
			// With ARGB, any part outside that area stays transparent.
			BufferedImage bf = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
			Graphics g = bf.createGraphics();
			g.drawImage(image, 0, 0, 268, 343, null);

			// The 40 sprite is for players with their own coordinates, and the 35 sprite is for
			// players placed by position category.
			BufferedImage fieldShirt = ImageIO.read(getClass().getClassLoader().getResource("images/camisetaroja40.png"));
			BufferedImage positionShirt = ImageIO.read(getClass().getClassLoader().getResource("images/camisetaroja35.png"));
			
	 //Get Players position
			
		//field
			sql = "select a.vl_coordenada_x, a.vl_coordenada_y, b.* from MZA.TacticasJugadores a, MZA.Jugadores b where a.id_equipo = " + MZAMain.teamId + " and a.cd_tactica = ? and "
					+ "a.id_equipo = b.id_equipo and a.id_jugador = b.id_jugador and cd_posicion = 'Field'";
			
			// The team id is concatenated into the SQL, while the tactic code goes in as the
			// single bound parameter.
			try {
			    preparedStatement = MZAMain.connection.prepareStatement(sql);
			    preparedStatement.setString(1, tactic);
		        rsPlayer = preparedStatement.executeQuery();
			    
		        while (rsPlayer.next()){
			    	//Players without coordinates go to a default spot
			        if(rsPlayer.getLong("vl_coordenada_x") == 0 && rsPlayer.getLong("vl_coordenada_y") == 0){
		        		x = 110;
		        		y = 320;
		        	} else {
			        	// Stored coordinates are scaled by 100/475 for x and 100/300 for y, using
			        	// long arithmetic and truncating division. For example, a stored x of 950
			        	// gives 950*100/475 = 200, and a stored y of 600 gives 600*100/300 = 200.
			        	x = (int)((rsPlayer.getLong("vl_coordenada_x")*100)/475);
			        	y = (int)((rsPlayer.getLong("vl_coordenada_y")*100)/300);	        		
			        }
		        	
			        System.out.println("Jugador: " + rsPlayer.getString("cd_jugador").toString() + " - X: " + x + " - Y: " + y);
			        
					g.setColor(Color.RED);
					// The shirt's top-left corner is placed 8 left and 12 above the computed
					// point.
					g.drawImage(fieldShirt, x-8, y-12, null);
					// The code is shifted by its length so it sits roughly centred on the shirt.
					// At x = 200, code "7" starts at 209, "12" starts at 205, and longer codes
					// start at 199. The baseline is y+10.
					int length = rsPlayer.getString("cd_jugador").toString().length();
					int moverX = 0;
					if(length == 1){
						moverX = x+9;
					}else if(length == 2) {
						moverX = x+5;
					} else {
						moverX = x-1;
					}
					g.setColor(Color.WHITE);
					g.drawString(rsPlayer.getString("cd_jugador").toString(), moverX, y+10);
			    }	        
		        // The statement is closed in the finally block through
		        // AssistantUtils.closeStatement.
		        rsPlayer.close();
		        
			} catch (Exception e) {
				e.printStackTrace();
			} finally { AssistantUtils.closeStatement(preparedStatement); }
		//players assigned by position
			sql = "select a.vl_coordenada_x, a.vl_coordenada_y, a.cd_posicion, b.* from MZA.TacticasJugadores a, MZA.Jugadores b where a.id_equipo = " + MZAMain.teamId + " and a.cd_tactica = ? and "
					+ "a.id_equipo = b.id_equipo and a.id_jugador = b.id_jugador and cd_posicion in ('Goalkeeper','Defender','Midfielder','Forward','Allround')";
			
			// This second query covers rows with no field coordinates, whose position is one of
			// the five categories in the IN list.
			try {
			    preparedStatement = MZAMain.connection.prepareStatement(sql);
			    preparedStatement.setString(1, tactic);
		        rsPlayer = preparedStatement.executeQuery();
			    
		        while (rsPlayer.next()){

			        // Each category has a fixed slot in a column at x = 242, with y stepping by
			        // 25: 120, 145, 170, 195. Allround sits at 243, 219. x and y are declared
			        // outside the loops, so a value matching no branch would reuse the previous
			        // row's spot.
			        if(rsPlayer.getString("cd_posicion").toString().equals("Goalkeeper")){ 
			        	x = 242;
			        	y = 120;
			        } else if(rsPlayer.getString("cd_posicion").toString().equals("Defender")){ 
			        	x = 242;
			        	y = 145;
			        } else if(rsPlayer.getString("cd_posicion").toString().equals("Midfielder")){ 
			        	x = 242;
			        	y = 170;
			        } else if(rsPlayer.getString("cd_posicion").toString().equals("Forward")){ 
			        	x = 242;
			        	y = 195;
			        } else if(rsPlayer.getString("cd_posicion").toString().equals("Allround")){ 
			        	x = 243;
			        	y = 219;
			        }
			        System.out.println("Jugador: " + rsPlayer.getString("cd_jugador").toString() + " - X: " + x + " - Y: " + y);
			        
					g.setColor(Color.RED);
					// This sprite uses a larger offset (20 left, 16 up) than the field shirts.
					g.drawImage(positionShirt, x-20, y-16, null);
					int length = rsPlayer.getString("cd_jugador").toString().length();
					int moverX = 0;
					// Only two-character codes are nudged 4 left. One-character and longer codes
					// start at x.
					if(length == 1){
						moverX = x;
					}else if(length == 2) {
						moverX = x-4;
					} else {
						moverX = x;
					}
					g.setColor(Color.WHITE);
					g.drawString(rsPlayer.getString("cd_jugador").toString(), moverX, y+10);
					
			    }	        
		        rsPlayer.close();
		        
			} catch (Exception e) {
				e.printStackTrace();
			} finally { AssistantUtils.closeStatement(preparedStatement); }
		/* show the tactic settings */
			
			sql = "select * from MZA.Tacticas a where a.id_equipo = " + MZAMain.teamId + " and a.cd_tactica = ?";
			
			// If several settings rows match, the last one wins. If none match, the three labels
			// keep whatever text the previously loaded tactic left.
			try {
			    preparedStatement = MZAMain.connection.prepareStatement(sql);
			    preparedStatement.setString(1, tactic);
		        rsPlayer = preparedStatement.executeQuery();
			    
		        while (rsPlayer.next()){
		        	// Each stored code is passed through AssistantUtils.translate with
		        	// MZAMain.language before display, and shown in blue.
		        	typeValue.setText(AssistantUtils.translate(MZAMain.language, rsPlayer.getString("cd_tipo").toString()));
		        	typeValue.setForeground(Color.BLUE);
		        	styleValue.setText(AssistantUtils.translate(MZAMain.language, rsPlayer.getString("cd_estilo").toString()));
		        	styleValue.setForeground(Color.BLUE);
		        	aggressionValue.setText(AssistantUtils.translate(MZAMain.language, rsPlayer.getString("cd_agresividad").toString()));
		        	aggressionValue.setForeground(Color.BLUE);
			    }	        
		        rsPlayer.close();
		        
			} catch (Exception e) {
				e.printStackTrace();
			} finally { AssistantUtils.closeStatement(preparedStatement); }
			
			// The finished buffer replaces the field label's icon. Its viewport keeps the scroll
			// pane around it.
			fieldImage.setIcon(new ImageIcon(bf));
	    } catch (Exception e){
	    	 // This is reached when the images or buffer cannot be set up. The field label then
	    	 // keeps its previous icon.
	    	 System.out.println(e.getMessage().toString());
	    }

	}

	/**
	 * The exit button's listener calls this package-private handler, which disposes the dialog.
	 */
	void exitButtonActionPerformed(ActionEvent evt) {
		dispose();
	}
}
