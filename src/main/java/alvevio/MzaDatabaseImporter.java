/*
 * Runs as a background thread that opens the mzmgr.mdb file through the JDBC-ODBC bridge and
 * copies fifteen of its tables, row by row, into same-named tables of the MZA schema on the
 * connection held by MZAMain. run() opens the source and calls one import method per table in a
 * fixed order. Each method counts its table's rows to size MZAMain's progress bar, scans every
 * row, builds an insert (for players, also an update) in the shared sqlText field, and hands it to
 * executeTarget. Many columns go through value(), which queues the string in sqlValues and leaves
 * a ? in the SQL, while the rest are pasted into the SQL as raw text. executeTarget binds the
 * queued strings to the ? marks, runs the statement and empties the queue, so a row's value()
 * calls must be followed by exactly one executeTarget before the next row starts.
 */
package alvevio;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public final class MzaDatabaseImporter extends Thread {
	private Statement targetStatement = null;

	/**
	 * Shared by the import methods in turn: every import method runs its count(*) query on it, and
	 * all but the player and player-history imports also scan their rows with it, each assignment
	 * replacing the previous table's statement.
	 */
	private Statement sourceStatement = null;

	/**
	 * Holds the current table's count or row scan; it is replaced at each step, so it is only
	 * valid inside the method that last assigned it.
	 */
	private ResultSet sourceResultSet = null;

	/**
	 * Opened once in run() and used by every import method as the read side; nothing is read
	 * before run() assigns it.
	 */
	private Connection sourceConnection;

	/**
	 * Row counter for the progress bar; each import method resets it to zero before its count
	 * query and adds one per row scanned.
	 */
	private long processedRows = 0;

	/**
	 * Set from the count(*) query of the table being imported and used as the progress bar
	 * maximum; it is not reset between tables, so a failed count leaves the figure from the last
	 * successful count in place.
	 */
	private long totalRows = 0;

	/**
	 * Carries both the source queries and the target statements, so the error lines printed by the
	 * import loops show the exact SQL that failed, placeholders included.
	 */
	private String sqlText;

	// the values of the ? marks of sqlText, in order
	private List<String> sqlValues = new ArrayList<String>();
	
	/**
	 * Copies each table in sequence on this thread, then reloads the player list and reports
	 * completion, whether or not the source could be opened.
	 */
	@Override
	public final void run() {
		try {
			// Registers the JDBC-ODBC bridge driver with DriverManager; if the class cannot be
			// loaded, the ClassNotFoundException goes to the catch below and no table is imported.
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			
			// The source file is expected directly in MZAMain.homeDir, joined with
			// MZAMain.separator.
			String db = MZAMain.homeDir + MZAMain.separator + "mzmgr.mdb";

			// DBQ names the file to open, trimmed of surrounding spaces, and READONLY=true asks
			// the ODBC driver to open it read-only, so the import never writes to the source.
			String dbUrl = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ="
					+ db.trim() + ";DriverID=22;READONLY=true}";

			// Connects with an empty user name and password; a failure here also ends in the
			// not-found dialog below.
			this.sourceConnection = DriverManager.getConnection(dbUrl, "", "");

			// Players are imported first, and within importJugadores the inserts come before the
			// update pass that depends on them; the other tables follow one after another, each
			// restarting the progress bar from zero.
			this.importJugadores();
			this.importEntrenamientos();
			this.importFixtures();
			this.importHistoriaCamposEntrenamientos();
			this.importHistoriaEquipos();
			this.importHistoriaJugadores();
			this.importJugadoresNotas();
			this.importPartidos();
			this.importPartidosEstadisticas();
			this.importPartidosGoles();
			this.importPartidosResultados();
			this.importPartidosTarjetas();
			this.importPartidosTotales();
			this.importPosiciones();
			this.importTransferencias();

		} catch (Exception ex) {
			// Every import method catches its own exceptions, so this dialog is reached only when
			// loading the driver or opening the connection fails, and then no table has been
			// touched.
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error: Database MZMGR.MDB not found.\n Put into " + MZAMain.homeDir),
					"MZ Assistant by example_author", JOptionPane.ERROR_MESSAGE);
		}
		// the players grid shows what the import brought
		MZAMain.loadPlayers("TODOS");
		// Shown after every run, including one that ended in the error dialog above.
		JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Proceso finalizado ... "), "MZ Assistant by example_author",
				JOptionPane.INFORMATION_MESSAGE);
		// Clears the shared reference to this importer once the work and both dialogs are done.
		MZAMain.importThread = null;
	}

	/**
	 * Copies Jugadores in two passes over the same source table: the first inserts each player,
	 * the second sets the skill flags of each inserted player by id_jugador.
	 */
	private void importJugadores() {
		this.processedRows = 0;
		// count(*) returns exactly one row, so a single next() positions on it and getLong(1)
		// reads the total.
		this.sqlText = "select count(*) as contador from Jugadores";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from Jugadores";
		try {
			Statement stmt = sourceConnection.createStatement();
			ResultSet rs = stmt.executeQuery(sqlText);
			// The bar is sized only after the row query has run, so a failed query leaves the bar
			// as the count step or the previous table left it.
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (rs.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				// The value appends below follow this column list exactly; a new column needs a
				// value at the matching position, or the insert fails for every row.
				this.sqlText = "insert into MZA.Jugadores (id_equipo, id_jugador, ds_jugador, cd_jugador, vl_valor, vl_sueldo, vl_edad, vl_altura, vl_peso, ";
				this.sqlText += " cd_moneda, vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
				this.sqlText += " vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia, vl_fisico, ";
				this.sqlText += " cd_pierna, cd_estado, ic_juvenil, cd_pais, vl_nacio_temporada, vl_nacio_dia, ";
				this.sqlText += " vl_amarilla, vl_roja, vl_gol, ic_retira, ds_forma, ic_campo_temporada, ic_en_campo, ic_activo";
				this.sqlText += " , ic_seleccion, ds_lesion_tipo, ds_lesion_estado, dt_lesion, vl_lesion) values (";
				
				// Numeric columns are pasted as raw text: an id_equipo of 123 adds "123,", and a
				// NULL reads back as null from getString and is written as the SQL keyword null.
				this.sqlText = this.sqlText + rs.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + rs.getString("id_jugador") + ",";
				// Text columns go through value(), so the SQL gets "?," and the name waits in
				// sqlValues until executeTarget binds it.
				this.sqlText = this.sqlText + value(rs.getString("ds_jugador")) + ",";
				this.sqlText = this.sqlText + value(rs.getString("cd_jugador")) + ",";
				this.sqlText = this.sqlText + rs.getString("vl_valor") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_sueldo") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_edad") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_altura") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_peso") + ",";

				// Every imported player gets the fixed currency code USD, whatever the source
				// held.
				this.sqlText = this.sqlText + "'USD',";
				
				this.sqlText = this.sqlText + rs.getString("vl_velocidad") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_resistencia") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_inteligencia") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_pase") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_remate") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_cabeza") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_atajando") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_control") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_entrada") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_cruce") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_balon_parado") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_experiencia") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_fisico") + ",";
				this.sqlText = this.sqlText + value(rs.getString("cd_pierna")) + ",";
				this.sqlText = this.sqlText + value(rs.getString("cd_estado")) + ",";
				
				// flags stored as "0"/other text are written as boolean literals; a missing value counts as false
				try {
					// Any text other than "0", for example "1", writes True; a null makes equals()
					// throw and falls into the catch, giving false.
					if (rs.getString("ic_juvenil").equals("0"))
					{
						this.sqlText = this.sqlText + "false,";
					}
					else
					{
						this.sqlText = this.sqlText + "True,";
					}
				} catch (Exception ex)
				{
					this.sqlText = this.sqlText + "false,";
				}
				
				this.sqlText = this.sqlText + value(rs.getString("cd_pais")) + ",";
				this.sqlText = this.sqlText + rs.getString("vl_nacio_temporada") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_nacio_dia") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_amarilla") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_roja") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_gol") + ",";
				
				try {
					// Same rule as ic_juvenil: only "0" gives false, a null or unreadable column
					// also gives false.
					if (rs.getString("ic_retira").equals("0"))
					{
						this.sqlText = this.sqlText + "false,";
					}
					else
					{
						this.sqlText = this.sqlText + "True,";
					}
				} catch (Exception ex)
				{
					this.sqlText = this.sqlText + "false,";
				}	

				this.sqlText = this.sqlText + value(rs.getString("ds_forma")) + ",";
				
				try {
					if (rs.getString("ic_campo_temporada").equals("0"))
					{
						this.sqlText = this.sqlText + "false,";
					}
					else
					{
						this.sqlText = this.sqlText + "True,";
					}
				} catch (Exception ex)
				{
					this.sqlText = this.sqlText + "false,";
				}
				
				try {
					if (rs.getString("ic_en_campo").equals("0"))
					{
						this.sqlText = this.sqlText + "false,";
					}
					else
					{
						this.sqlText = this.sqlText + "True,";
					}
				} catch (Exception ex)
				{
					this.sqlText = this.sqlText + "false,";
				}
				
				try {
					if (rs.getString("ic_activo").equals("0"))
					{
						this.sqlText = this.sqlText + "false,";
					}
					else
					{
						this.sqlText = this.sqlText + "True,";
					}	
				} catch (Exception ex) 
				{
					this.sqlText = this.sqlText + "false,";
				}
				
				
				try {
					if (rs.getString("ic_seleccion").equals("0"))
					{
						this.sqlText = this.sqlText + "false,";
					}
					else
					{
						this.sqlText = this.sqlText + "True,";
					}
				} catch (Exception ex)
				{
					this.sqlText = this.sqlText + "false,";
				}

				this.sqlText = this.sqlText + value(rs.getString("ds_lesion_tipo")) + ",";
				this.sqlText = this.sqlText + value(rs.getString("ds_lesion_estado")) + ",";
				this.sqlText = this.sqlText + value(rs.getString("dt_lesion")) + ",";
				// Last value of the list, so no comma follows before the closing parenthesis.
				this.sqlText = this.sqlText + rs.getString("vl_lesion");
				
				this.sqlText = this.sqlText + ")";

				try {
					// A failed insert is printed with its SQL and the loop goes on with the next
					// player, so one bad row does not stop the table.
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query Jugadores " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
			
		
		// second pass: copy the skill flags onto the players inserted above
		this.sqlText = "select count(*) as contador from Jugadores";
		// The count is read again to size the bar for the update pass.
		try {
			Statement stmt = sourceConnection.createStatement();
			ResultSet rs = stmt.executeQuery(sqlText);
			rs.next();
			totalRows = rs.getLong(1);
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from Jugadores";
		try {
			Statement stmt = sourceConnection.createStatement();
			// Reads the same rows again in a new scan; each update below must run after the insert
			// of its player, which the first pass guarantees.
			ResultSet rs = stmt.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (rs.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "update MZA.jugadores set ";
				// getBoolean returns false for SQL NULL, and the result is written inside quotes,
				// so a set flag becomes ic_max_pase = 'true' and a missing one 'false'.
				this.sqlText += " ic_max_velocidad = '" + rs.getBoolean("ic_max_velocidad") + "',";
				this.sqlText += " ic_max_resistencia = '" + rs.getBoolean("ic_max_resistencia") + "',";
				this.sqlText += " ic_max_inteligencia = '" + rs.getBoolean("ic_max_inteligencia") + "',";
				this.sqlText += " ic_max_pase = '" + rs.getBoolean("ic_max_pase") + "',";
				this.sqlText += " ic_max_remate = '" + rs.getBoolean("ic_max_remate") + "',";
				this.sqlText += " ic_max_cabeza = '" + rs.getBoolean("ic_max_cabeza") + "',";
				this.sqlText += " ic_max_atajando = '" + rs.getBoolean("ic_max_atajando") + "',";
				this.sqlText += " ic_max_control = '" + rs.getBoolean("ic_max_control") + "',";
				this.sqlText += " ic_max_entrada = '" + rs.getBoolean("ic_max_entrada") + "',";
				this.sqlText += " ic_max_cruce = '" + rs.getBoolean("ic_max_cruce") + "',";
				this.sqlText += " ic_max_balon_parado = '" + rs.getBoolean("ic_max_balon_parado") + "',";
				this.sqlText += " ic_velocidad = '" + rs.getBoolean("ic_velocidad") + "',";
				this.sqlText += " ic_resistencia = '" + rs.getBoolean("ic_resistencia") + "',";
				this.sqlText += " ic_inteligencia = '" + rs.getBoolean("ic_inteligencia") + "',";
				this.sqlText += " ic_pase = '" + rs.getBoolean("ic_pase") + "',";
				this.sqlText += " ic_remate = '" + rs.getBoolean("ic_remate") + "',";
				this.sqlText += " ic_cabeza = '" + rs.getBoolean("ic_cabeza") + "',";
				this.sqlText += " ic_atajando = '" + rs.getBoolean("ic_atajando") + "',";
				this.sqlText += " ic_control = '" + rs.getBoolean("ic_control") + "',";
				this.sqlText += " ic_entrada = '" + rs.getBoolean("ic_entrada") + "',";
				this.sqlText += " ic_cruce = '" + rs.getBoolean("ic_cruce") + "',";
				this.sqlText += " ic_balon_parado = '" + rs.getBoolean("ic_balon_parado") + "'";
				
				// The match is on id_jugador alone, so every target row with that id is updated,
				// whatever its id_equipo.
				this.sqlText += " where id_jugador = " + rs.getString("id_jugador");

				try {
					// An update that fails is printed and skipped like a failed insert; the player
					// row from the first pass stays without its flags.
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query Jugadores " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}

	/**
	 * Copies Entrenamientos row by row into MZA.Entrenamientos.
	 */
	private void importEntrenamientos() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from Entrenamientos";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from Entrenamientos";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				// Eight columns; vl_orden is not read from the source and gets a constant below.
				this.sqlText = "insert into MZA.Entrenamientos (id_equipo, id_jugador, dt_entrenamiento, cd_habilidad, vl_eficiencia, ic_pelotita, ic_campo, vl_orden) values (";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_jugador") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("dt_entrenamiento")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_habilidad")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_eficiencia") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ic_pelotita")) + ",";
				
				try {
					// If ic_campo cannot be read, the catch writes the literal '0' instead of a
					// placeholder, so this row has one ? fewer and executeTarget binds one value
					// fewer.
					this.sqlText = this.sqlText + value(sourceResultSet.getString("ic_campo")) + ",";
				} catch (Exception ex)
				{
					this.sqlText = this.sqlText + "'0',";
				}
				
				// vl_orden is written as 0 for every imported row.
				this.sqlText = this.sqlText + "0";
				
				this.sqlText = this.sqlText + ")";

				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query Entrenamientos " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Copies HistoriaCamposEntrenamientos; dates, package codes and the three skill codes go
	 * through value(), ids and vl_semana are pasted as raw text.
	 */
	private void importHistoriaCamposEntrenamientos() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from HistoriaCamposEntrenamientos";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from HistoriaCamposEntrenamientos";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "insert into MZA.HistoriaCamposEntrenamientos (id_equipo, id_jugador, dt_campo, cd_tipo_paquete, cd_nro_paquete, cd_habilidad_1, cd_habilidad_2, cd_habilidad_3, dt_inicio, vl_semana) values (";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_jugador") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("dt_campo")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_tipo_paquete")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_nro_paquete")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_habilidad_1")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_habilidad_2")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_habilidad_3")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("dt_inicio")) + ",";
				// vl_semana closes the value list together with the parenthesis.
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_semana") + ")";
				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query HistoriaCamposEntrenamientos " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Copies Fixtures; season and tournament codes are bound as text, while match day, ids and
	 * goals are pasted as raw numbers.
	 */
	private void importFixtures() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from Fixtures";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from Fixtures";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.Fixtures (cd_temporada, cd_torneo, cd_fecha, id_partido, id_equipo_local, id_equipo_visitante, ds_equipo_local, ds_equipo_visitante, vl_gol_local, vl_gol_visitante, ic_jugado) values ( ";
				
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_temporada")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_torneo")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("cd_fecha") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_partido") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo_local") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo_visitante") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_equipo_local")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_equipo_visitante")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_gol_local") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_gol_visitante") + ",";
				// getBoolean gives an unquoted true or false here, and false when the column is
				// SQL NULL.
				this.sqlText = this.sqlText + sourceResultSet.getBoolean("ic_jugado");

				this.sqlText = this.sqlText + ")";
				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query Fixtures " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Copies HistoriaEquipos; the date, team, league and country go through value(), the counts
	 * and ranking figures are raw text.
	 */
	private void importHistoriaEquipos() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from HistoriaEquipos";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from HistoriaEquipos";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.HistoriaEquipos (id_equipo, dt_historia, ds_equipo, ds_liga, ds_pais, vl_jugador, vl_estado_financiero, vl_ranking, vl_punto_ranking) values ( ";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("dt_historia")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_equipo")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_liga")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_pais")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_jugador") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_estado_financiero") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_ranking") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_punto_ranking") + ")";

				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query HistoriaEquipos " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Copies HistoriaJugadores with its own local statement and result set for the row scan, while
	 * the count still uses the shared fields.
	 */
	private void importHistoriaJugadores() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from HistoriaJugadores";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from HistoriaJugadores";
		try {
			Statement stmt = sourceConnection.createStatement();
			ResultSet rs = stmt.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (rs.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				// Twenty-three columns, without the fields the live player insert adds such as
				// flags, currency and injury data.
				this.sqlText = "insert into MZA.HistoriaJugadores (id_jugador, dt_historia, ds_jugador, cd_jugador, vl_valor, vl_sueldo, vl_edad, ";
				this.sqlText += " vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
				this.sqlText += " vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia, vl_fisico, ";
				this.sqlText += " vl_amarilla, vl_roja, vl_gol) values (";
				
				this.sqlText = this.sqlText + rs.getString("id_jugador") + ",";
				this.sqlText = this.sqlText + value(rs.getString("dt_historia")) + ",";
				this.sqlText = this.sqlText + value(rs.getString("ds_jugador")) + ",";
				this.sqlText = this.sqlText + value(rs.getString("cd_jugador")) + ",";
				this.sqlText = this.sqlText + rs.getString("vl_valor") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_sueldo") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_edad") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_velocidad") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_resistencia") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_inteligencia") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_pase") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_remate") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_cabeza") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_atajando") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_control") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_entrada") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_cruce") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_balon_parado") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_experiencia") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_fisico") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_amarilla") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_roja") + ",";
				this.sqlText = this.sqlText + rs.getString("vl_gol") + ")";
				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query HistoriaJugadores " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Copies JugadoresNotas; the note text goes through value(), so any quotes it holds reach the
	 * database as data.
	 */
	private void importJugadoresNotas() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from JugadoresNotas";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from JugadoresNotas";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.JugadoresNotas (id_equipo, id_jugador, ds_nota) values ( ";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_jugador") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_nota")) + ")";
				
				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query JugadoresNotas " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}

	/**
	 * Copies Partidos; match and tournament ids, goals and crowd figures are raw text, names,
	 * codes, the date and the state are bound through value().
	 */
	private void importPartidos() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from Partidos";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from Partidos";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.Partidos (id_equipo, id_partido, cd_tipo_torneo, id_torneo, ds_torneo, id_equipo_local, id_equipo_visitante, ds_equipo_local, ds_equipo_visitante, vl_gol_local, vl_gol_visitante, dt_partido, ";
				this.sqlText += "vl_tribuna, vl_platea, vl_palco, ic_completo, ds_estado, cd_resultado) values ( ";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_partido") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_tipo_torneo")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_torneo") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_torneo")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo_local") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo_visitante") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_equipo_local")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_equipo_visitante")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_gol_local") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_gol_visitante") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("dt_partido")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_tribuna") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_platea") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_palco") + ",";
				// Written as an unquoted true or false from getBoolean; a NULL column gives false.
				this.sqlText = this.sqlText + sourceResultSet.getBoolean("ic_completo") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_estado")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_resultado")) + ")";
				
				
				// A failed row is printed and skipped; the message text names Fixtures, so look at
				// the printed SQL to tell which table failed.
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query Fixtures " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Copies PartidosEstadisticas, one row per player and match; only the position code and player
	 * name are bound, all counts and percentages are raw text.
	 */
	private void importPartidosEstadisticas() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from PartidosEstadisticas";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from PartidosEstadisticas";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.PartidosEstadisticas (id_equipo, id_partido, id_jugador, cd_posicion, vl_gol, vl_autogol, ";
				this.sqlText += " vl_atajada, vl_tiro_arco ,vl_tiro_arco_pct, vl_quite, vl_entrada, vl_entrada_pct, vl_pase, vl_pase_pct, ds_jugador) values ( ";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_partido") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_jugador") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_posicion")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_gol") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_autogol") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_atajada") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_tiro_arco") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_tiro_arco_pct") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_quite") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_entrada") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_entrada_pct") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_pase") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_pase_pct") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_jugador")) + ")";
				
				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query PartidosEstadisticas " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Copies PartidosGoles; the time code and player name go through value(), the three ids are
	 * raw text.
	 */
	private void importPartidosGoles() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from PartidosGoles";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from PartidosGoles";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.PartidosGoles (id_equipo, id_partido, cd_tiempo, id_jugador, ds_jugador) values ( ";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_partido") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_tiempo")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_jugador") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_jugador")) + ")";
				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query PartidosGoles " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Copies PartidosTarjetas; like the goals table, with the card color code added as a bound
	 * value.
	 */
	private void importPartidosTarjetas() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from PartidosTarjetas";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from PartidosTarjetas";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.PartidosTarjetas (id_equipo, id_partido, cd_tiempo, cd_color, id_jugador, ds_jugador) values ( ";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_partido") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_tiempo")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_color")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_jugador") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_jugador")) + ")";
				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query PartidosTarjetas " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Copies PartidosResultados, one row per team and match; the team name and short code are
	 * bound, the eleven figures that follow are raw text.
	 */
	private void importPartidosResultados() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from PartidosResultados";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from PartidosResultados";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.PartidosResultados (id_equipo, id_partido, ds_equipo, cd_nombre_corto, vl_gol, vl_amarilla, vl_roja, vl_lesionado, vl_tiro_libre, vl_penal, vl_corner, vl_oportunidad_gol, vl_posesion) values ( ";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_partido") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_equipo")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_nombre_corto")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_gol") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_amarilla") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_roja") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_lesionado") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_tiro_libre") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_penal") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_corner") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_oportunidad_gol") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_posesion") + ")";
				
				// The printed message names PartidosTarjetas; the SQL printed after it shows the
				// table actually involved.
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query PartidosTarjetas " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Copies PartidosTotales, the widest match table; six text columns are bound through value()
	 * and the remaining twenty-one are pasted as raw text.
	 */
	private void importPartidosTotales() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from PartidosTotales";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from PartidosTotales";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.PartidosTotales (id_equipo, id_partido, ds_equipo, cd_nombre_corto, vl_atajada, ";
				this.sqlText += " vl_tiro_arco, vl_tiro_arco_pct, vl_quite, vl_entrada, vl_entrada_pct, vl_pase, vl_pase_pct, ";
				this.sqlText += " vl_gol, vl_amarilla, vl_roja, vl_lesionado, vl_tiro_libre, vl_penal, vl_corner, vl_oportunidad_gol, vl_posesion, ";
				this.sqlText += " vl_equipo_titular, cd_usuario, ds_liga, ds_pais, vl_ranking, vl_punto_ranking) values ( ";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_partido") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_equipo")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_nombre_corto")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_atajada") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_tiro_arco") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_tiro_arco_pct") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_quite") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_entrada") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_entrada_pct") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_pase") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_pase_pct") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_gol") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_amarilla") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_roja") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_lesionado") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_tiro_libre") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_penal") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_corner") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_oportunidad_gol") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_posesion") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_equipo_titular") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_usuario")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_liga")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_pais")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_ranking") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_punto_ranking") + ")";
				
				// The printed message names PartidosResultados; the SQL printed after it shows the
				// table actually involved.
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query PartidosResultados " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Copies Posiciones; season and tournament codes and the team name are bound, the position and
	 * all standings figures are raw text.
	 */
	private void importPosiciones() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from Posiciones";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from Posiciones";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.Posiciones (cd_temporada, cd_torneo, cd_posicion, id_equipo, ds_equipo, vl_jugado, vl_ganado, vl_empatado, vl_perdido, vl_gol_favor, vl_gol_contra, vl_diferencia, vl_punto) values ( ";
				
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_temporada")) + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_torneo")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("cd_posicion") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_equipo")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_jugado") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_ganado") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_empatado") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_perdido") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_gol_favor") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_gol_contra") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_diferencia") + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_punto") + ")";
				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query Posiciones " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Copies Transferencias; type, player name, date and counterpart team name are bound, the ids
	 * and vl_precio are raw text.
	 */
	private void importTransferencias() {
		this.processedRows = 0;
		this.sqlText = "select count(*) as contador from Transferencias";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);

			sourceResultSet.next();
			totalRows = sourceResultSet.getLong(1);
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.sqlText = "select * from Transferencias";
		try {
			sourceStatement = sourceConnection.createStatement();
			sourceResultSet = sourceStatement.executeQuery(sqlText);
			MZAMain.progressBar.setMaximum((int) totalRows);
			MZAMain.progressBar.setMinimum(0);
			MZAMain.progressBar.setValue(0);
			while (sourceResultSet.next()) {

				this.processedRows = this.processedRows + 1;
				MZAMain.progressBar.setValue((int) this.processedRows);
				
				this.sqlText = "Insert Into MZA.Transferencias (id_equipo, cd_tipo, id_jugador, ds_jugador, dt_transferencia, id_equipo_compraventa, ds_equipo_compraventa, vl_precio) values ( ";
				
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("cd_tipo")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_jugador") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_jugador")) + ",";
				// The date is passed on as the string getString returns for it and bound as text,
				// leaving its conversion to the target.
				this.sqlText = this.sqlText + value(sourceResultSet.getString("dt_transferencia")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("id_equipo_compraventa") + ",";
				this.sqlText = this.sqlText + value(sourceResultSet.getString("ds_equipo_compraventa")) + ",";
				this.sqlText = this.sqlText + sourceResultSet.getString("vl_precio") + ")";
				
				try {
					executeTarget();
				} catch (SQLException ex) {
					System.out.println("Error ejecutando el query Transferencias " + ex.getMessage() + " SQL: "
							+ sqlText);
				}

			}
			sourceResultSet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Keeps pValue for the ? put in its place in sqlText: a name with an apostrophe, or a null,
	// goes in as it is.
	private String value(String pValue) {
		// Values must be queued in the same left-to-right order as their ? marks, which the string
		// concatenation in each import method gives: id, then ds_jugador, then cd_jugador queue in
		// that order.
		sqlValues.add(pValue);
		return "?";
	}

	// Runs sqlText on the target with its ? marks set to the last values kept (a row whose reading
	// failed leaves values before them), then closes the statement.
	private void executeTarget() throws SQLException {
		// The statement is prepared from the finished sqlText, so its parameter count equals the
		// number of ? marks the row produced.
		try (PreparedStatement stmt = MZAMain.connection.prepareStatement(sqlText)) {
			// Only the newest values are bound: with 5 values queued and 3 marks, first is 2 and
			// items 2, 3 and 4 go to parameters 1, 2 and 3.
			int first = sqlValues.size() - stmt.getParameterMetaData().getParameterCount();
			for (int i = first; i < sqlValues.size(); i++) {
				stmt.setString(i - first + 1, sqlValues.get(i));
			}
			// execute() is used for both the inserts and the player updates, and any failure
			// reaches the caller as SQLException.
			stmt.execute();
		} finally {
			// The queue is emptied even when preparing or running fails, so the next row starts
			// with no values left over from this one.
			sqlValues.clear();
		}
	}
}
