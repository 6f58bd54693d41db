/*
 * Builds a fixed-size dialog that shows one player's history as a three-column table of date, type
 * and description, read from the database through the static state in MZAMain. The constructor
 * lays the content pane out in three rows: a caption with the player name, the scrolling table,
 * and a button row. It then calls loadHistory, which runs two queries in order. The first adds the
 * player's arrival rows from MZA.Transferencias and finds the latest arrival date. The second
 * reads MZA.HistoriaJugadores snapshots after that date and adds one row for each attribute that
 * differs from the previous snapshot. MZAMain.connection, teamId and playerId must be set before
 * construction, and setPlayerName only fills the name label afterwards.
 */
package alvevio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * A modeless dialog, because JDialog(Frame) creates a non-modal window owned by the given frame.
 * Its table is filled once, at construction time, and is not refreshed later.
 */
public class MZAPlayerHistory extends JDialog
{

    /**
     * PlayerHistoryLauncher is posted to the event dispatch thread so that Swing is only touched
     * from that thread.
     */
    public static void main(String args[])
    {
        // Folders, database and language first, as when the main window starts.
        MZAMain.openProgram();
        SwingUtilities.invokeLater(new PlayerHistoryLauncher());
    }

    /**
     * Every layout step runs inside one try block, so an exception there is only printed and
     * construction still goes on to loadHistory.
     */
    public MZAPlayerHistory(JFrame owner)
    {
        super(owner);
        // An alias for this, which is also handed to the exit button's listener below.
        MZAPlayerHistory dialog = this;
        try
        {
            // The content pane is one column and three rows with heights 25, 343 and 7. Only the
            // column and the last row carry weight, so any spare vertical space goes to the button
            // row and the table keeps its 343-pixel row.
            GridBagLayout thisLayout = new GridBagLayout();
            thisLayout.columnWidths = (new int[] {
                7
            });
            thisLayout.columnWeights = (new double[] {
                0.10000000000000001D
            });
            thisLayout.rowWeights = (new double[] {
                0.0D, 0.0D, 0.10000000000000001D
            });
            thisLayout.rowHeights = (new int[] {
                25, 343, 7
            });
            dialog.getContentPane().setLayout(thisLayout);
            // Preferred, maximum and minimum size are all the same, and resizing is disabled, so
            // the dialog stays at 600 by 428.
            dialog.setPreferredSize(new Dimension(600, 428));
            dialog.setMaximumSize(new Dimension(600, 428));
            dialog.setMinimumSize(new Dimension(600, 428));
            dialog.setResizable(false);
            scrollPane = new JScrollPane();
            dialog.getContentPane().add(scrollPane, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            // The vertical scroll bar always shows, so the table width stays the
            // same whether or not it scrolls.
            scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // This model has only untranslated headers and no rows. loadHistory replaces it with a
            // new model whose headers are passed through AssistantUtils.translate.
            DefaultTableModel model = new DefaultTableModel(new String[0][], new String[] {
                "Fecha", "Tipo", "Descripcion"
            });
            table = new JTable();
            scrollPane.setViewportView(table);
            table.setModel(model);
            buttonPanel = new JPanel();
            GridBagLayout buttonPanelLayout = new GridBagLayout();
            // The button panel has four columns of equal weight, so each column takes a quarter of
            // the width.
            buttonPanelLayout.columnWidths = (new int[] {
                7, 7, 7, 7
            });
            buttonPanelLayout.rowHeights = (new int[] {
                7
            });
            buttonPanelLayout.columnWeights = (new double[] {
                0.10000000000000001D, 0.10000000000000001D, 0.10000000000000001D, 0.10000000000000001D
            });
            buttonPanelLayout.rowWeights = (new double[] {
                0.10000000000000001D
            });
            // The button panel is placed in row 2 of the content pane, the only row with weight,
            // and it fills its cell.
            dialog.getContentPane().add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            buttonPanel.setLayout(buttonPanelLayout);
            exitButton = new JButton();
            // The button sits in the last of four equally weighted columns, so it lands at the
            // right edge.
            buttonPanel.add(exitButton, new GridBagConstraints(3, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            exitButton.setText("Salir");
            // The listener gets the dialog instance itself, not the frame that owns it.
            exitButton.addActionListener(new ExitListener2(dialog));
            topPanel = new JPanel();
            // The top panel's first column has a fixed 150-pixel width and no weight, for the
            // caption. The second column takes all the remaining width, for the player name.
            GridBagLayout topPanelLayout = new GridBagLayout();
            topPanelLayout.columnWidths = (new int[] {
                150, 7
            });
            topPanelLayout.rowHeights = (new int[] {
                7
            });
            topPanelLayout.columnWeights = (new double[] {
                0.0D, 0.10000000000000001D
            });
            topPanelLayout.rowWeights = (new double[] {
                0.10000000000000001D
            });
            dialog.getContentPane().add(topPanel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            topPanel.setLayout(topPanelLayout);
            playerCaption = new JLabel();
            topPanel.add(playerCaption, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));
            playerCaption.setText("Jugador:");
            // Right-aligned, so the caption lines up against the player name. The
            // 5-pixel right inset separates the two.
            playerCaption.setHorizontalAlignment(SwingConstants.RIGHT);
            playerLabel = new JLabel();
            topPanel.add(playerLabel, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            // The name is shown in bold blue 11-point Tahoma, so it stands apart from the plain
            // caption.
            playerLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
            playerLabel.setForeground(new Color(0, 0, 255));
            // pack lays the components out from the 600 by 428 preferred size, and setSize then
            // sets the same size explicitly.
            dialog.pack();
            dialog.setSize(600, 428);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Runs outside the try block, so the history is read even if a layout step threw. It reads
        // MZAMain's team, player and connection fields at this moment.
        loadHistory();
    }

    /**
     * Builds a fresh table model in two passes. Arrival rows come first, then one change row for
     * each attribute that differs between consecutive history snapshots. The model is then
     * installed on the table, along with the column widths and the renderer. A failure in either
     * query shows an error dialog and moves on, so the table can be partly filled.
     */
    private void loadHistory()
    {
        table.removeAll();
        // Only row 1 is read and written. Indexes 1 to 23 hold the last value seen for each
        // snapshot field, and the comparisons below check against it.
        String historia[][] = new String[2][24];
        String cabecera[] = {
            AssistantUtils.translate(MZAMain.language, "Fecha"), AssistantUtils.translate(MZAMain.language, "Tipo"), AssistantUtils.translate(MZAMain.language, "Descripcion")
        };
        DefaultTableModel model = new DefaultTableModel();
        model.setColumnIdentifiers(cabecera);
        // Stays null only if the parse fails. Otherwise it holds the fixed fallback date, which is
        // used when no arrival row is found.
        Date fecha_temp = null;
        try
        {
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
            fecha_temp = dfs.parse("2001-10-30");
        }
        catch(ParseException e)
        {
            e.printStackTrace();
        }
        // Only 'Bought' and 'YouthJoined' rows for the current team and player are read. Ascending
        // order by dt_transferencia is what makes the loop's last assignment the latest date.
        String sql_txt = "select * from MZA.Transferencias where id_equipo = " + MZAMain.teamId + " and id_jugador = " + MZAMain.playerId + " and cd_tipo in ('Bought','YouthJoined') order by dt_transferencia";
        // Try-with-resources closes the statement even when the query fails. By JDBC rules,
        // closing a statement also closes its open result set.
        try(Statement stmt = MZAMain.connection.createStatement())
        {
            ResultSet rs = stmt.executeQuery(sql_txt);
            ResultSetMetaData metaData = rs.getMetaData();
            int numberOfColumns = metaData.getColumnCount();
            // The update clause runs after each row, so once the loop ends fecha_temp holds the
            // latest arrival date, as the rows come oldest first. That date becomes the lower bound of
            // the history query below. With no matching row it keeps the fixed date parsed above.
            for(; rs.next(); fecha_temp = rs.getDate("dt_transferencia"))
            {
                // The array is sized to the query's column count, but only the first three slots
                // are filled. DefaultTableModel.addRow pads or trims each row to the model's three
                // columns.
                Object row[] = new Object[numberOfColumns];
                // toLocaleString formats the date in the JVM's default locale, so the date text
                // varies between machines.
                row[0] = rs.getDate("dt_transferencia").toLocaleString();
                row[1] = rs.getString("cd_tipo");
                // Example: for a row with vl_precio "500", the description is the translated
                // "Llego al Club:" label, a space, the locale date, " - ", the translated
                // "Precio", ": 500".
                row[2] = (new StringBuilder(String.valueOf(AssistantUtils.translate(MZAMain.language, "Llego al Club:")))).append(" ").append(rs.getDate("dt_transferencia").toLocaleString()).append(" - ").append(AssistantUtils.translate(MZAMain.language, "Precio")).append(": ").append(rs.getString("vl_precio")).toString();
                model.addRow(row);
            }

            rs.close();
        }
        catch(SQLException e)
        {
            e.printStackTrace();
            // The dialog has a null parent and blocks until it is dismissed. The history query
            // then still runs, using whatever date fecha_temp holds.
            JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error leyendo datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
        // True until the first history row has been read. That first row only sets the baseline
        // and adds no table row.
        boolean es_primera = true;
        // AssistantUtils.formatDate turns the lower-bound date into the text that is placed in
        // quotes in the query below.
        String fecha_str = AssistantUtils.formatDate(fecha_temp);
        sql_txt = (new StringBuilder("select * from MZA.HistoriaJugadores where id_jugador = ")).append(MZAMain.playerId).toString();
        // The comparison is strictly greater than, so a snapshot dated on the arrival day is left
        // out. The first snapshot after that day becomes the baseline.
        sql_txt = (new StringBuilder(String.valueOf(sql_txt))).append(" and dt_historia > '").append(fecha_str).append("'").toString();
        // Ascending order matters: each snapshot is compared only with the values carried forward
        // from the earlier ones.
        sql_txt = (new StringBuilder(String.valueOf(sql_txt))).append(" order by dt_historia").toString();
        try(Statement stmt = MZAMain.connection.createStatement())
        {
            ResultSet rs = stmt.executeQuery(sql_txt);
            ResultSetMetaData metaData = rs.getMetaData();
            int numberOfColumns = metaData.getColumnCount();
            // The first record is the baseline; later records add a row for each changed attribute
            while(rs.next()) 
            {
                Object row[];
                if(es_primera)
                {
                    // Stores the baseline fields. Only indexes 5 to 17 and 21 to 23 are compared
                    // later, so id, date, code, name, cards and goals never produce a change row.
                    historia[1][1] = rs.getString("id_jugador");
                    historia[1][2] = rs.getString("dt_historia");
                    historia[1][3] = rs.getString("cd_jugador");
                    historia[1][4] = rs.getString("ds_jugador");
                    historia[1][5] = rs.getString("vl_velocidad");
                    historia[1][6] = rs.getString("vl_resistencia");
                    historia[1][7] = rs.getString("vl_inteligencia");
                    historia[1][8] = rs.getString("vl_pase");
                    historia[1][9] = rs.getString("vl_remate");
                    historia[1][10] = rs.getString("vl_cabeza");
                    historia[1][11] = rs.getString("vl_atajando");
                    historia[1][12] = rs.getString("vl_control");
                    historia[1][13] = rs.getString("vl_entrada");
                    historia[1][14] = rs.getString("vl_cruce");
                    historia[1][15] = rs.getString("vl_balon_parado");
                    historia[1][16] = rs.getString("vl_experiencia");
                    historia[1][17] = rs.getString("vl_fisico");
                    historia[1][18] = rs.getString("vl_roja");
                    historia[1][19] = rs.getString("vl_amarilla");
                    historia[1][20] = rs.getString("vl_gol");
                    historia[1][21] = rs.getString("vl_valor");
                    historia[1][22] = rs.getString("vl_sueldo");
                    historia[1][23] = rs.getString("vl_edad");
                } else
                {
                    // Example: the baseline vl_valor is "100" and the next snapshot has "120".
                    // That adds a "MZ Value" row with the translated label followed by "100 ->
                    // 120", and stores "120". A third snapshot at "120" adds nothing. The values
                    // are compared as strings, so "100" and "100.0" count as different.
                    if(!historia[1][21].equals(rs.getString("vl_valor")))
                    {
                        // Rows for one date appear in this check order: value, salary, age, then
                        // the skills. The type text goes into the model as a fixed English code
                        // and is not passed through AssistantUtils.translate, unlike the description.
                        String tipo = "MZ Value";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Valor MZ Jugador:")).append(historia[1][21]).append(" -> ").append(rs.getString("vl_valor")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][21] = rs.getString("vl_valor");
                    }
                    if(!historia[1][22].equals(rs.getString("vl_sueldo")))
                    {
                        String tipo = "Salary";
                        // Unlike the other labels, the salary label gets ": " appended after
                        // translation. The age label gets ":" with no space, and the skill labels
                        // carry their own colon.
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Sueldo")).append(": ").append(historia[1][22]).append(" -> ").append(rs.getString("vl_sueldo")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][22] = rs.getString("vl_sueldo");
                    }
                    // Age is checked after value and salary and before the skills, so on a date
                    // with several changes the age row comes third.
                    if(!historia[1][23].equals(rs.getString("vl_edad")))
                    {
                        String tipo = "Age";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Edad")).append(":").append(historia[1][23]).append(" -> ").append(rs.getString("vl_edad")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][23] = rs.getString("vl_edad");
                    }
                    // From here on each block handles one skill column the same way: compare with
                    // the stored value, add a row with a fixed English type and a translated
                    // label, then store the new value.
                    if(!historia[1][5].equals(rs.getString("vl_velocidad")))
                    {
                        String tipo = "Speed";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Velocidad:")).append(historia[1][5]).append(" -> ").append(rs.getString("vl_velocidad")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][5] = rs.getString("vl_velocidad");
                    }
                    if(!historia[1][6].equals(rs.getString("vl_resistencia")))
                    {
                        String tipo = "Stamina";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Resistencia:")).append(historia[1][6]).append(" -> ").append(rs.getString("vl_resistencia")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][6] = rs.getString("vl_resistencia");
                    }
                    if(!historia[1][7].equals(rs.getString("vl_inteligencia")))
                    {
                        String tipo = "PlayIntelligence";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Inteligencia:")).append(historia[1][7]).append(" -> ").append(rs.getString("vl_inteligencia")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][7] = rs.getString("vl_inteligencia");
                    }
                    if(!historia[1][8].equals(rs.getString("vl_pase")))
                    {
                        String tipo = "Passing";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Pases:")).append(historia[1][8]).append(" -> ").append(rs.getString("vl_pase")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][8] = rs.getString("vl_pase");
                    }
                    if(!historia[1][9].equals(rs.getString("vl_remate")))
                    {
                        String tipo = "Shooting";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Remates:")).append(historia[1][9]).append(" -> ").append(rs.getString("vl_remate")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][9] = rs.getString("vl_remate");
                    }
                    if(!historia[1][10].equals(rs.getString("vl_cabeza")))
                    {
                        String tipo = "Header";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Cabeza:")).append(historia[1][10]).append(" -> ").append(rs.getString("vl_cabeza")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][10] = rs.getString("vl_cabeza");
                    }
                    if(!historia[1][11].equals(rs.getString("vl_atajando")))
                    {
                        String tipo = "Keeping";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Atajando:")).append(historia[1][11]).append(" -> ").append(rs.getString("vl_atajando")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][11] = rs.getString("vl_atajando");
                    }
                    if(!historia[1][12].equals(rs.getString("vl_control")))
                    {
                        String tipo = "BallControl";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Control de Balon:")).append(historia[1][12]).append(" -> ").append(rs.getString("vl_control")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][12] = rs.getString("vl_control");
                    }
                    if(!historia[1][13].equals(rs.getString("vl_entrada")))
                    {
                        String tipo = "Tackling";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Entradas:")).append(historia[1][13]).append(" -> ").append(rs.getString("vl_entrada")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][13] = rs.getString("vl_entrada");
                    }
                    if(!historia[1][14].equals(rs.getString("vl_cruce")))
                    {
                        String tipo = "CrossBalls";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Cruce de Balon:")).append(historia[1][14]).append(" -> ").append(rs.getString("vl_cruce")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][14] = rs.getString("vl_cruce");
                    }
                    if(!historia[1][15].equals(rs.getString("vl_balon_parado")))
                    {
                        String tipo = "SetPlays";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Balon Parado:")).append(historia[1][15]).append(" -> ").append(rs.getString("vl_balon_parado")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][15] = rs.getString("vl_balon_parado");
                    }
                    if(!historia[1][16].equals(rs.getString("vl_experiencia")))
                    {
                        String tipo = "Experience";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Experiencia:")).append(historia[1][16]).append(" -> ").append(rs.getString("vl_experiencia")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][16] = rs.getString("vl_experiencia");
                    }
                    // This is the last attribute checked, so for any one snapshot date the form
                    // row comes after all the others.
                    if(!historia[1][17].equals(rs.getString("vl_fisico")))
                    {
                        String tipo = "Form";
                        String elemento = (new StringBuilder(" * ")).append(AssistantUtils.translate(MZAMain.language, "Estado Fisico:")).append(historia[1][17]).append(" -> ").append(rs.getString("vl_fisico")).toString();
                        row = new Object[numberOfColumns];
                        row[0] = rs.getDate("dt_historia").toLocaleString();
                        row[1] = tipo;
                        row[2] = elemento;
                        model.addRow(row);
                        historia[1][17] = rs.getString("vl_fisico");
                    }
                }
                // Set after every row, the baseline row included, so from the second row on only
                // the comparison branch runs.
                es_primera = false;
            }
        }
        catch(SQLException e)
        {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error leyendo datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
        // The new model has no listeners yet, so this event reaches no one. The table is refreshed
        // by setModel and updateUI below.
        model.fireTableDataChanged();
        // setModel makes the table rebuild its columns from the new model, because auto-creation
        // of columns is on by default. That is why the widths are set only after this call.
        table.setModel(model);
        table.updateUI();
        // Auto-resize is off, so the preferred widths below hold. 100 + 100 + 390 = 590
        // pixels, which fits the 600-pixel dialog, and the scroll pane handles any overflow.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn column = table.getColumnModel().getColumn(0);
        column.setPreferredWidth(100);
        column = table.getColumnModel().getColumn(1);
        column.setPreferredWidth(100);
        column = table.getColumnModel().getColumn(2);
        column.setPreferredWidth(390);
        // DefaultTableModel reports Object as the class of every column, so this renderer draws
        // all three columns.
        table.setDefaultRenderer(Object.class, new ZebraCellRenderer());
        table.repaint();
        // Runs last, after all the label, button and header texts above have been set.
        AssistantUtils.translateComponents(this);
    }

    /**
     * Only changes the label text. The rows already loaded stay as they are, since they were
     * chosen by MZAMain.playerId, not by this name.
     */
    public final void setPlayerName(String name)
    {
        playerLabel.setText(name);
    }

    /**
     * All the fields below are created in the constructor. table is shared with loadHistory, which
     * replaces its model.
     */
    private JScrollPane scrollPane;
    private JPanel buttonPanel;
    private JTable table;
    private JLabel playerLabel;
    private JLabel playerCaption;
    private JPanel topPanel;
    private JButton exitButton;
}
