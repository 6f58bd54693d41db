/*
 * Builds a fixed-size dialog that shows one rival team's squad for a season: a rival combo box on
 * top, a player table in the middle and a panel of totals, averages and counts below. loadTeams
 * must run first, because it fills the combo from the database, stores the season and resets the
 * table to empty translated columns. Picking a rival then leads to rivalSelected, which reads that
 * team's players for the stored season, fills the table and computes the figures shown in the
 * stats labels. The combo items follow a "name (id)" format that rivalSelected parses back, and
 * both methods query through the connection held by MZAMain; exitPressed disposes the dialog.
 */
package alvevio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class MZALeagueDetail
  extends JDialog
{
  private JPanel rivalPanel;
  private JScrollPane tableScrollPane;
  JLabel startersSalary;
  JLabel startersValue;
  JLabel totalSalary;
  JLabel totalValue;
  private JLabel youthCountCaption;
  private JLabel playerCountCaption;
  private JLabel startersAverageAgeCaption;
  private JLabel startersAverageSalaryCaption;
  private JLabel startersAverageValueCaption;
  JTable playersTable;
  private JLabel startersValueCaption;
  private JButton exitButton;
  JLabel youthCount;
  JLabel playerCount;
  JLabel startersAverageAge;
  JLabel startersAverageSalary;
  JLabel startersAverageValue;
  private JLabel averageAgeCaption;
  JLabel averageAge;
  JLabel averageSalary;
  JLabel averageValue;
  private JLabel averageSalaryCaption;
  private JLabel averageValueCaption;
  private JLabel startersSalaryCaption;
  private JLabel salaryEstimateCaption;
  private JLabel totalValueCaption;
  private JPanel statsPanel;
  JComboBox rivalComboBox;
  private JLabel rivalCaption;
  /**
   * Empty until loadTeams stores the chosen season; rivalSelected binds this value into its player
   * query, so picking a rival before loadTeams has run queries with an empty season.
   */
  String season = "";
  
  /**
   * Lays out every component in three stacked rows; any exception during construction is only
   * printed, so the dialog can come out partly built.
   */
  public MZALeagueDetail(JFrame f)
  {
    super(f);
    try
    {
      // Preferred, maximum and minimum sizes all match, and together with setResizable(false) the
      // dialog keeps 680 by 500 pixels.
      setPreferredSize(new Dimension(680, 500));
      setMaximumSize(new Dimension(680, 500));
      setMinimumSize(new Dimension(680, 500));
      
      
      GridBagLayout thisLayout = new GridBagLayout();
      setResizable(false);
      // Three rows (rival picker, player table, stats panel) in one column; only the third row has
      // weight, so spare height goes to the stats panel and the table row stays at its fixed size.
      thisLayout.rowWeights = new double[] {0.0D, 0.0D, 0.1D};
      thisLayout.rowHeights = new int[] {29, 257, 7};
      thisLayout.columnWeights = new double[] {0.1D};
      thisLayout.columnWidths = new int[] {7};
      this.getContentPane().setLayout(thisLayout);
      this.rivalPanel = new JPanel();
      GridBagLayout rivalPanelLayout = new GridBagLayout();
      this.getContentPane().add(this.rivalPanel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      // The caption column is fixed at 206 pixels and the second column carries all the weight, so
      // with HORIZONTAL fill the combo stretches over the rest of the width.
      rivalPanelLayout.columnWidths = new int[] {206, 7};
      rivalPanelLayout.rowHeights = new int[] {7};
      rivalPanelLayout.columnWeights = new double[] {0.0D, 0.1D};
      rivalPanelLayout.rowWeights = new double[] {0.1D};
      this.rivalPanel.setLayout(rivalPanelLayout);
      this.rivalCaption = new JLabel();
      this.rivalPanel.add(this.rivalCaption, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));
      this.rivalCaption.setText("Rival:");
      // Right-aligned, so each caption sits flush against its value.
      this.rivalCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      // Starts empty; loadTeams fills it, placing a blank entry at index 0.
      DefaultComboBoxModel rivalComboBoxModel = new DefaultComboBoxModel(new String[0]);
      this.rivalComboBox = new JComboBox();
      this.rivalPanel.add(this.rivalComboBox, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.rivalComboBox.setModel(rivalComboBoxModel);
      // Registered before any items exist, so the items loadTeams adds can already trigger it; the
      // blank first entry sits at index 0, which rivalSelected skips.
      this.rivalComboBox.addActionListener(new RivalSelectionListener(this));
      this.tableScrollPane = new JScrollPane();
      this.getContentPane().add(this.tableScrollPane, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      // Keeping the vertical scroll bar always visible means the viewport width stays the same
      // whether or not the rows overflow.
      this.tableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      // All sizes are pinned to 674 by 324 pixels, so GridBagLayout has no room to shrink or grow
      // the table area.
      this.tableScrollPane.setSize(674, 324);
      this.tableScrollPane.setPreferredSize(new Dimension(674, 324));
      this.tableScrollPane.setMaximumSize(new Dimension(674, 324));
      this.tableScrollPane.setMinimumSize(new Dimension(674, 324));
      
      // Placeholder columns only; loadTeams and rivalSelected swap in a new model with translated
      // headers in this same order.
      DefaultTableModel plantillaPlayersTableModel = new DefaultTableModel(new String[][] {}, new String[] {"Numero", "Jugador", "Valor", "Sueldo", "Nacionalidad", "Edad", "Pie", "Goles", "Amarillas", "Rojas", "Altura", "Peso" });
      this.playersTable = new JTable();
      this.tableScrollPane.setViewportView(this.playersTable);
      this.playersTable.setModel(plantillaPlayersTableModel);
      this.statsPanel = new JPanel();
      GridBagLayout statsPanelLayout = new GridBagLayout();
      this.getContentPane().add(this.statsPanel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      // Three caption/value column pairs (0-1 totals, 2-3 averages, 4-5 counts) plus a weighted
      // last column that takes any spare width.
      statsPanelLayout.columnWidths = new int[] {172, 88, 150, 70, 131, 7};
      statsPanelLayout.rowHeights = new int[] {7, 7, 7, 7, 7, 7};
      statsPanelLayout.columnWeights = new double[] {0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.1D};
      statsPanelLayout.rowWeights = new double[] {0.1D, 0.1D, 0.1D, 0.1D, 0.1D, 0.1D};
      this.statsPanel.setLayout(statsPanelLayout);
      // Totals captions go in rows 0, 1, 3 and 4 of column 0; row 2 stays empty and separates the
      // whole-squad figures from the starters' figures.
      this.totalValueCaption = new JLabel();
      this.statsPanel.add(this.totalValueCaption, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.totalValueCaption.setText("Valor Total:");
      this.totalValueCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      this.salaryEstimateCaption = new JLabel();
      this.statsPanel.add(this.salaryEstimateCaption, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.salaryEstimateCaption.setText("Estimado Sueldos:");
      this.salaryEstimateCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersValueCaption = new JLabel();
      this.statsPanel.add(this.startersValueCaption, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.startersValueCaption.setText("Valor Titulares:");
      this.startersValueCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersSalaryCaption = new JLabel();
      this.statsPanel.add(this.startersSalaryCaption, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.startersSalaryCaption.setText("Estimado Sueldos Titulares:");
      this.startersSalaryCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      // Average captions fill column 2, rows 0 to 5, beside the totals.
      this.averageValueCaption = new JLabel();
      this.statsPanel.add(this.averageValueCaption, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.averageValueCaption.setText("Valor Promedio:");
      this.averageValueCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      this.averageSalaryCaption = new JLabel();
      this.statsPanel.add(this.averageSalaryCaption, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.averageSalaryCaption.setText("Sueldo Promedio:");
      this.averageSalaryCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      this.averageAgeCaption = new JLabel();
      this.statsPanel.add(this.averageAgeCaption, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.averageAgeCaption.setText("Edad Promedio:");
      this.averageAgeCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersAverageValueCaption = new JLabel();
      this.statsPanel.add(this.startersAverageValueCaption, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.startersAverageValueCaption.setText("Valor Promedio Titulares:");
      this.startersAverageValueCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersAverageSalaryCaption = new JLabel();
      this.statsPanel.add(this.startersAverageSalaryCaption, new GridBagConstraints(2, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.startersAverageSalaryCaption.setText("Sueldo Promedio Titulares:");
      this.startersAverageSalaryCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersAverageAgeCaption = new JLabel();
      this.statsPanel.add(this.startersAverageAgeCaption, new GridBagConstraints(2, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.startersAverageAgeCaption.setText("Edad Promedio Titulares:");
      this.startersAverageAgeCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      // Only two count captions exist, so column 4 is left free down to row 5, where the exit
      // button goes.
      this.playerCountCaption = new JLabel();
      this.statsPanel.add(this.playerCountCaption, new GridBagConstraints(4, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.playerCountCaption.setText("Cantidad Jugadores:");
      this.playerCountCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      this.youthCountCaption = new JLabel();
      this.statsPanel.add(this.youthCountCaption, new GridBagConstraints(4, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.youthCountCaption.setText("Cantidad de Juveniles:");
      this.youthCountCaption.setHorizontalAlignment(SwingConstants.RIGHT);
      // Every value label reads "0" until a rival is chosen; the 5-pixel right inset keeps each
      // number apart from the caption in the next column.
      this.totalValue = new JLabel();
      this.statsPanel.add(this.totalValue, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.totalValue.setText("0");
      this.totalValue.setHorizontalAlignment(SwingConstants.RIGHT);
      this.totalSalary = new JLabel();
      this.statsPanel.add(this.totalSalary, new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.totalSalary.setText("0");
      this.totalSalary.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersValue = new JLabel();
      this.statsPanel.add(this.startersValue, new GridBagConstraints(1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.startersValue.setText("0");
      this.startersValue.setHorizontalAlignment(SwingConstants.RIGHT);
      // Blue marks the starters' figures: the starter total and salary in column 1 and the three
      // starter averages in column 3.
      this.startersValue.setForeground(new Color(0, 0, 255));
      this.startersSalary = new JLabel();
      this.statsPanel.add(this.startersSalary, new GridBagConstraints(1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.startersSalary.setText("0");
      this.startersSalary.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersSalary.setForeground(new Color(0, 0, 255));
      this.averageValue = new JLabel();
      this.statsPanel.add(this.averageValue, new GridBagConstraints(3, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.averageValue.setText("0");
      this.averageValue.setHorizontalAlignment(SwingConstants.RIGHT);
      this.averageSalary = new JLabel();
      this.statsPanel.add(this.averageSalary, new GridBagConstraints(3, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.averageSalary.setText("0");
      this.averageSalary.setHorizontalAlignment(SwingConstants.RIGHT);
      this.averageAge = new JLabel();
      this.statsPanel.add(this.averageAge, new GridBagConstraints(3, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.averageAge.setText("0");
      this.averageAge.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersAverageValue = new JLabel();
      this.statsPanel.add(this.startersAverageValue, new GridBagConstraints(3, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.startersAverageValue.setText("0");
      this.startersAverageValue.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersAverageValue.setForeground(new Color(0, 0, 255));
      this.startersAverageSalary = new JLabel();
      this.statsPanel.add(this.startersAverageSalary, new GridBagConstraints(3, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.startersAverageSalary.setText("0");
      this.startersAverageSalary.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersAverageSalary.setForeground(new Color(0, 0, 255));
      this.startersAverageAge = new JLabel();
      this.statsPanel.add(this.startersAverageAge, new GridBagConstraints(3, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.startersAverageAge.setText("0");
      this.startersAverageAge.setHorizontalAlignment(SwingConstants.RIGHT);
      this.startersAverageAge.setForeground(new Color(0, 0, 255));
      this.playerCount = new JLabel();
      this.statsPanel.add(this.playerCount, new GridBagConstraints(5, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.playerCount.setText("0");
      this.playerCount.setHorizontalAlignment(SwingConstants.RIGHT);
      this.youthCount = new JLabel();
      this.statsPanel.add(this.youthCount, new GridBagConstraints(5, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
      this.youthCount.setText("0");
      this.youthCount.setHorizontalAlignment(SwingConstants.RIGHT);
      // Sits in column 4, row 5, under the count captions.
      this.exitButton = new JButton();
      this.statsPanel.add(this.exitButton, new GridBagConstraints(4, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      this.exitButton.setText("Salir");
      this.exitButton.addActionListener(new ExitListener2(this));
      
      // Applied after all components are added, so the dialog opens at its fixed 680 by 500.
      setSize(680, 500);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Calls MZAMain.openProgram on the calling thread, then queues StartupTask2 for the Swing event
   * thread.
   */
  public static void main(String[] args)
  {
    MZAMain.openProgram();
    SwingUtilities.invokeLater(new StartupTask2());
  }
  
  /**
   * Refills the rival list for a season and clears the player table; modo "LIGA" lists the
   * league's teams, and any other value lists teams found in matches marked 'Analisys'. A null
   * modo throws from equals before any query runs.
   */
  public final void loadTeams(String temporada, String modo)
  {
    this.season = temporada;
    // Removing the old items first keeps teams from an earlier season from appearing; the blank
    // entry then takes index 0, which rivalSelected reads as no rival.
    this.rivalComboBox.removeAllItems();
    this.rivalComboBox.addItem(" ");
    if (modo.equals("LIGA"))
    {
      // Only teams with a Posiciones row for this season and for the tournament code taken from
      // MZAMain.leagueTournamentCode, which is passed as a string.
      String statement = "select * from MZA.EquiposLiga where cd_temporada = ? ";
      statement = statement + " and id_equipo in (select id_equipo from MZA.Posiciones where cd_temporada = ? and cd_torneo = ?)";
      statement = statement + " order by ds_equipo";
      try (PreparedStatement teamsStatement = MZAMain.connection.prepareStatement(statement))
      {
        teamsStatement.setString(1, temporada);
        teamsStatement.setString(2, temporada);
        // All three parameters are bound as strings, so the numeric tournament code is converted
        // before binding.
        teamsStatement.setString(3, String.valueOf(MZAMain.leagueTournamentCode));
        ResultSet teamsResultSet = teamsStatement.executeQuery();
        while (teamsResultSet.next()) {
          // Builds each item as "name (id)", for example "Rivers (123)"; rivalSelected depends on
          // the id being the text inside the last pair of parentheses.
          this.rivalComboBox.addItem(teamsResultSet.getString("ds_equipo") + " (" + teamsResultSet.getString("id_equipo") + ")");
        }
        // The statement is closed by try-with-resources, and the result set is closed here on the
        // normal path.
        teamsResultSet.close();
      }
      catch (SQLException s)
      {
        // On a database error the combo keeps the blank entry plus any teams added before the
        // failure.
        s.printStackTrace();
      }
    }
    else
    {
      // Only EquiposLiga is filtered by season; the Partidos subqueries match a team that was home
      // or away in any match with ds_estado 'Analisys', with no season condition.
      String statement = "select * from MZA.EquiposLiga where cd_temporada = ? ";
      statement = statement + " and (id_equipo in (select id_equipo_local from MZA.Partidos where ds_estado = 'Analisys')";
      statement = statement + "  or  id_equipo in (select id_equipo_visitante from MZA.Partidos where ds_estado = 'Analisys'))";
      statement = statement + " order by ds_equipo";
      try (PreparedStatement teamsStatement = MZAMain.connection.prepareStatement(statement))
      {
        teamsStatement.setString(1, temporada);
        ResultSet teamsResultSet = teamsStatement.executeQuery();
        while (teamsResultSet.next()) {
          this.rivalComboBox.addItem(teamsResultSet.getString("ds_equipo") + " (" + teamsResultSet.getString("id_equipo") + ")");
        }
        teamsResultSet.close();
      }
      catch (SQLException s)
      {
        s.printStackTrace();
      }
    }
    // Twelve translated headers in the same order as the columns that rivalSelected selects,
    // because rows are copied into the table by position.
    String[] headers = {AssistantUtils.translate(MZAMain.language, "Numero"), AssistantUtils.translate(MZAMain.language, "Jugador"), AssistantUtils.translate(MZAMain.language, "Valor"), AssistantUtils.translate(MZAMain.language, "Sueldo"), AssistantUtils.translate(MZAMain.language, "Nacionalidad"), AssistantUtils.translate(MZAMain.language, "Edad"), AssistantUtils.translate(MZAMain.language, "Pie"), AssistantUtils.translate(MZAMain.language, "Goles"), AssistantUtils.translate(MZAMain.language, "Amarillas"), AssistantUtils.translate(MZAMain.language, "Rojas"), AssistantUtils.translate(MZAMain.language, "Altura"), AssistantUtils.translate(MZAMain.language, "Peso") };
    // A new, empty model drops any rows left from the previously viewed rival.
    DefaultTableModel dm = new DefaultTableModel();
    dm.setColumnIdentifiers(headers);
    dm.fireTableDataChanged();
    // setModel rebuilds the table's columns from the new model, which discards earlier widths, so
    // the widths below have to be set again after every model change.
    this.playersTable.setModel(dm);
    this.playersTable.updateUI();
    // The widths below, totalling 650 pixels, are kept as given instead of being stretched to
    // fit the viewport.
    this.playersTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn column0 = this.playersTable.getColumnModel().getColumn(0);
    column0.setPreferredWidth(35);
    
    TableColumn column1 = this.playersTable.getColumnModel().getColumn(1);
    column1.setPreferredWidth(125);
    
    TableColumn column2 = this.playersTable.getColumnModel().getColumn(2);
    column2.setPreferredWidth(70);
    
    TableColumn column3 = this.playersTable.getColumnModel().getColumn(3);
    column3.setPreferredWidth(50);
    
    TableColumn column4 = this.playersTable.getColumnModel().getColumn(4);
    column4.setPreferredWidth(80);
    
    TableColumn column5 = this.playersTable.getColumnModel().getColumn(5);
    column5.setPreferredWidth(40);
    
    TableColumn column6 = this.playersTable.getColumnModel().getColumn(6);
    column6.setPreferredWidth(30);
    
    TableColumn column7 = this.playersTable.getColumnModel().getColumn(7);
    column7.setPreferredWidth(40);
    
    TableColumn column8 = this.playersTable.getColumnModel().getColumn(8);
    column8.setPreferredWidth(50);
    
    TableColumn column9 = this.playersTable.getColumnModel().getColumn(9);
    column9.setPreferredWidth(50);
    
    TableColumn column10 = this.playersTable.getColumnModel().getColumn(10);
    column10.setPreferredWidth(40);
    
    TableColumn column11 = this.playersTable.getColumnModel().getColumn(11);
    column11.setPreferredWidth(40);
    
    // DefaultTableModel reports Object as the class of every column, so this renderer draws every
    // cell.
    this.playersTable.setDefaultRenderer(Object.class, new ZebraCellRenderer());
    this.playersTable.repaint();
    AssistantUtils.translateComponents(this);
  }
  
  /**
   * Static and given the dialog explicitly, so the caller has to pass the instance whose combo,
   * labels and season it should use. It does nothing when the selected index is 0 (the blank
   * entry) or -1 (empty combo).
   */
  static void rivalSelected(MZALeagueDetail detail, ActionEvent event)
  {
    if (detail.rivalComboBox.getSelectedIndex() > 0)
    {
      // items look like "team name (id)"
      String rivalTeam = detail.rivalComboBox.getSelectedItem().toString();
      // The id is cut between the last "(" and the last ")", so a team name may itself hold
      // parentheses. loadTeams must keep building items as "name (id)".
      int idStart = rivalTeam.lastIndexOf("(") + 1;
      // For "Rivers (123)", idStart points just past the "(" and the substring up to the last ")"
      // gives "123". An item lacking either parenthesis makes substring throw, and that exception
      // is not a SQLException, so the catch below does not handle it.
      String teamId = rivalTeam.substring(idStart, rivalTeam.lastIndexOf(")"));
      String[] headers = {AssistantUtils.translate(MZAMain.language, "Numero"), AssistantUtils.translate(MZAMain.language, "Jugador"), AssistantUtils.translate(MZAMain.language, "Valor"), AssistantUtils.translate(MZAMain.language, "Sueldo"), AssistantUtils.translate(MZAMain.language, "Nacionalidad"), AssistantUtils.translate(MZAMain.language, "Edad"), AssistantUtils.translate(MZAMain.language, "Pie"), AssistantUtils.translate(MZAMain.language, "Goles"), AssistantUtils.translate(MZAMain.language, "Amarillas"), AssistantUtils.translate(MZAMain.language, "Rojas"), AssistantUtils.translate(MZAMain.language, "Altura"), AssistantUtils.translate(MZAMain.language, "Peso") };
      DefaultTableModel dm = new DefaultTableModel();
      dm.setColumnIdentifiers(headers);
      // Aliases Valor, Sueldo and Edad are the labels getInt reads below, and the column order
      // must match the twelve headers.
      String statement = "select cd_jugador as Nro, ds_jugador as Jugador, vl_valor as Valor, vl_sueldo as Sueldo, ";
      statement = statement + " ds_pais as Nacionalidad, vl_edad as Edad, cd_pierna as Pie, ";
      statement = statement + " vl_gol as Goles, vl_amarilla as Amarillas, vl_roja as Rojas, ";
      statement = statement + " vl_altura as Altura, vl_peso as Peso ";
      // Ordering by cd_jugador fixes which rows count as the first eleven starters.
      statement = statement + " from MZA.EquiposLigaJugadores where cd_temporada = ? and id_equipo = ? order by cd_jugador";
      try (PreparedStatement playersStatement = MZAMain.connection.prepareStatement(statement))
      {
        // The season comes from the last loadTeams call; the team id is bound as text, just as it
        // was cut from the combo item.
        playersStatement.setString(1, detail.season);
        playersStatement.setString(2, teamId);
        ResultSet playersResultSet = playersStatement.executeQuery();
        // Sums are plain int, so totals above 2,147,483,647 wrap around.
        int players = 0;
        int youths = 0;
        int sumSalary = 0;
        int sumValue = 0;
        int sumAge = 0;
        int sumStartersSalary = 0;
        int sumStartersValue = 0;
        int sumStartersAge = 0;
        // row and players always rise together; row is the one compared with 11 to pick the
        // starters.
        int row = 0;
        ResultSetMetaData metaData = playersResultSet.getMetaData();
        int columnCount = metaData.getColumnCount();
        while (playersResultSet.next())
        {
          // Values are copied exactly as read, so the table shows a zero salary as 0 even though
          // the sums use MZAMain.youthSalary for it.
          Object[] rowData = new Object[columnCount];
          for (int col = 0; col < columnCount; col++) {
            rowData[col] = playersResultSet.getObject(col + 1);
          }
          dm.addRow(rowData);
          row++;
          players++;
          // a player without salary counts as a youth player at the estimated youth salary
          if (playersResultSet.getInt("Sueldo") == 0)
          {
            // A NULL salary also reads as 0 through getInt and so counts as a youth. For salaries
            // 1000, 0 and 2000 the sum is 3000 plus one MZAMain.youthSalary, and youths ends at 1.
            youths++;
            sumSalary += MZAMain.youthSalary;
          }
          else
          {
            sumSalary += playersResultSet.getInt("Sueldo");
          }
          // Age and value are added unchanged, and a NULL reads as 0 through getInt.
          sumAge += playersResultSet.getInt("Edad");
          sumValue += playersResultSet.getInt("Valor");
          // the first eleven rows are taken as the starters
          if (row <= 11)
          {
            // Starters get the same youth-salary substitution, so with eleven starters who each
            // earn 0, the starter salary total is eleven times MZAMain.youthSalary.
            if (playersResultSet.getInt("Sueldo") == 0) {
              sumStartersSalary += MZAMain.youthSalary;
            } else {
              sumStartersSalary += playersResultSet.getInt("Sueldo");
            }
            sumStartersAge += playersResultSet.getInt("Edad");
            sumStartersValue += playersResultSet.getInt("Valor");
          }
        }
        // Labels are only set after the loop has finished, so a failure while reading leaves the
        // previous rival's figures on screen.
        playersResultSet.close();
        // Totals are shown as plain integers, without rounding or grouping.
        detail.totalValue.setText(String.valueOf(sumValue));
        detail.totalSalary.setText(String.valueOf(sumSalary));
        detail.startersValue.setText(String.valueOf(sumStartersValue));
        detail.startersSalary.setText(String.valueOf(sumStartersSalary));
        // Averages over the players read (the starters are at most the first eleven), to two decimals.
        double avgValue = AssistantUtils.roundValue((double) sumValue / Math.max(players, 1), 2);
        double avgSalary = AssistantUtils.roundValue((double) sumSalary / Math.max(players, 1), 2);
        double avgAge = AssistantUtils.roundValue((double) sumAge / Math.max(players, 1), 2);
        detail.averageValue.setText(String.valueOf(avgValue));
        detail.averageSalary.setText(String.valueOf(avgSalary));
        detail.averageAge.setText(String.valueOf(avgAge));
        // The starter divisor is the player count capped at 11: with 8 players it is 8, and with
        // 20 it is 11. The outer max keeps an empty squad at divisor 1, so every average shows 0.0
        // rather than NaN.
        double avgStartersValue = AssistantUtils.roundValue((double) sumStartersValue / Math.max(Math.min(players, 11), 1), 2);
        double avgStartersSalary = AssistantUtils.roundValue((double) sumStartersSalary / Math.max(Math.min(players, 11), 1), 2);
        double avgStartersAge = AssistantUtils.roundValue((double) sumStartersAge / Math.max(Math.min(players, 11), 1), 2);
        detail.startersAverageValue.setText(String.valueOf(avgStartersValue));
        detail.startersAverageSalary.setText(String.valueOf(avgStartersSalary));
        detail.startersAverageAge.setText(String.valueOf(avgStartersAge));
        // youthCount counts the rows whose salary read as 0, starters and reserves alike.
        detail.playerCount.setText(String.valueOf(players));
        detail.youthCount.setText(String.valueOf(youths));
        // The model is not attached to the table yet, so this event reaches no table; setModel on
        // the next line is what makes the table show the new rows.
        dm.fireTableDataChanged();
        detail.playersTable.setModel(dm);
        detail.playersTable.updateUI();
        // Widths are set again because setModel above replaced the columns; these are the same
        // widths loadTeams uses.
        detail.playersTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn column0 = detail.playersTable.getColumnModel().getColumn(0);
        column0.setPreferredWidth(35);
        
        TableColumn column1 = detail.playersTable.getColumnModel().getColumn(1);
        column1.setPreferredWidth(125);
        
        TableColumn column2 = detail.playersTable.getColumnModel().getColumn(2);
        column2.setPreferredWidth(70);
        
        TableColumn column3 = detail.playersTable.getColumnModel().getColumn(3);
        column3.setPreferredWidth(50);
        
        TableColumn column4 = detail.playersTable.getColumnModel().getColumn(4);
        column4.setPreferredWidth(80);
        
        TableColumn column5 = detail.playersTable.getColumnModel().getColumn(5);
        column5.setPreferredWidth(40);
        
        TableColumn column6 = detail.playersTable.getColumnModel().getColumn(6);
        column6.setPreferredWidth(30);
        
        TableColumn column7 = detail.playersTable.getColumnModel().getColumn(7);
        column7.setPreferredWidth(40);
        
        TableColumn column8 = detail.playersTable.getColumnModel().getColumn(8);
        column8.setPreferredWidth(50);
        
        TableColumn column9 = detail.playersTable.getColumnModel().getColumn(9);
        column9.setPreferredWidth(50);
        
        TableColumn column10 = detail.playersTable.getColumnModel().getColumn(10);
        column10.setPreferredWidth(40);
        
        TableColumn column11 = detail.playersTable.getColumnModel().getColumn(11);
        column11.setPreferredWidth(40);
        
        // The renderer is set again for the new model, and repaint then draws the filled rows.
        detail.playersTable.setDefaultRenderer(Object.class, new ZebraCellRenderer());
        detail.playersTable.repaint();
      }
      catch (SQLException s)
      {
        // On a database error the labels and the table keep whatever they showed before this
        // selection.
        s.printStackTrace();
      }
    }
  }
  
  /**
   * Releases the dialog's window resources; the event is not used.
   */
  static void exitPressed(MZALeagueDetail detail, ActionEvent event)
  {
    detail.dispose();
  }
}
