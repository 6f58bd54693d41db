/*
 * Builds Access files with UCanAccess, clicks the import button of the main window and checks what
 * reaches the MZA tables and what the message boxes say. The class sets a fresh temporary home
 * once. Before each test a MessageCloser timer starts collecting box texts into the shared
 * messages list, and runImport clears that list and returns it as one string. createMzmgr writes
 * two rows into each of the fifteen tables the importer reads. importPlayers instead writes a file
 * holding only Jugadores into another folder to check single columns, then points homeDir back and
 * deletes team 2.
 */
package alvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MzaDatabaseImporterTest {

	static File home;
	/**
	 * A Vector, whose methods are synchronized, because the timer adds on the event thread while
	 * the test thread clears and reads.
	 */
	static List<Object> messages = new Vector<Object>();
	Timer closer;

	@BeforeClass
	public static void openProgram() throws Exception {
		home = Files.createTempDirectory("mza-import").toFile();
		System.setProperty("mza.home", home.getPath());
		MZAMain.openProgram();
	}

	/** Closes the importer's message dialogs, keeping their texts. */
	@Before
	public void closeDialogs() {
		// A new timer for each test; stopClosing stops it, so timers from earlier tests do not
		// keep running.
		closer = MessageCloser.start(messages);
	}

	@After
	public void stopClosing() {
		closer.stop();
	}

	/** Builds an Access 2000 file with two rows in each table the importer reads. */
	static void createMzmgr(File file) throws Exception {
		// The newdatabaseversion option makes UCanAccess create a new Access 2000 file at this
		// path.
		Connection c = DriverManager.getConnection("jdbc:ucanaccess://" + file.getPath() + ";newdatabaseversion=V2000");
		Statement s = c.createStatement();
		jugadores(s, "1,11,'Juan Perez','7',250000,24,8,5,'Right',false,true,null,null,true,false",
				"1,12,'Luis Gomez','9',120000,18,4,9,'Left',true,true,#2009-05-01#,3,false,true");
		table(s, "Entrenamientos", "id_equipo,id_jugador,dt_entrenamiento,cd_habilidad,vl_eficiencia,ic_pelotita,ic_campo",
				"1,11,#2009-05-04#,'Speed',80,'X',true", "1,12,#2009-05-04#,'Passing',60,' ',false");
		table(s, "Fixtures", "cd_temporada,cd_torneo,cd_fecha,id_partido,id_equipo_local,id_equipo_visitante,ds_equipo_local,ds_equipo_visitante,vl_gol_local,vl_gol_visitante,ic_jugado",
				"'20','300',1,501,1,2,'Locos','Rivales',2,1,true", "'20','300',2,502,3,1,'Otros','Locos',0,0,false");
		table(s, "HistoriaCamposEntrenamientos", "id_equipo,id_jugador,dt_campo,cd_tipo_paquete,cd_nro_paquete,cd_habilidad_1,cd_habilidad_2,cd_habilidad_3,dt_inicio,vl_semana",
				"1,11,#2009-05-04#,'A','1','Speed','Passing','Control',#2009-05-01#,1", "1,12,#2009-05-04#,'B','2','Heading','Tackling','Stamina',#2009-05-01#,2");
		table(s, "HistoriaEquipos", "id_equipo,dt_historia,ds_equipo,ds_liga,ds_pais,vl_jugador,vl_estado_financiero,vl_ranking,vl_punto_ranking",
				"1,#2009-05-03#,'Locos','div1','AR',20,1000000,50,120", "1,#2009-05-04#,'Locos','div1','AR',21,900000,48,125");
		// The "|" splits the columns: the seven before it get the row values (for example 11, the
		// date, name, '7', 240000, 24, 7), while VALUES and vl_pase are created and left empty.
		table(s, "HistoriaJugadores", "id_jugador,dt_historia,ds_jugador,cd_jugador,vl_valor,vl_edad,vl_velocidad|" + VALUES + ",vl_pase",
				"11,#2009-05-03#,'Juan Perez','7',240000,24,7", "11,#2009-05-04#,'Juan Perez','7',250000,24,8");
		table(s, "JugadoresNotas", "id_equipo,id_jugador,ds_nota", "1,11,'buen pase'", "1,12,'joven'");
		table(s, "Partidos", "id_equipo,id_partido,cd_tipo_torneo,id_torneo,ds_torneo,id_equipo_local,id_equipo_visitante,ds_equipo_local,ds_equipo_visitante,vl_gol_local,vl_gol_visitante,dt_partido,vl_tribuna,vl_platea,vl_palco,ic_completo,ds_estado,cd_resultado",
				"1,501,'League',300,'div1',1,2,'Locos','Rivales',2,1,#2009-05-02#,1000,500,50,true,'Played','G'",
				"1,502,'League',300,'div1',3,1,'Otros','Locos',0,0,#2009-05-09#,0,0,0,false,'Played','E'");
		table(s, "PartidosEstadisticas", "id_equipo,id_partido,id_jugador,cd_posicion,vl_gol,vl_autogol,vl_atajada,vl_tiro_arco,vl_tiro_arco_pct,vl_quite,vl_entrada,vl_entrada_pct,vl_pase,vl_pase_pct,ds_jugador",
				"1,501,11,'Attacker',2,0,0,4,50,1,2,50,20,80,'Juan Perez'", "1,501,12,'Midfielder',0,0,0,1,0,3,5,60,40,90,'Luis Gomez'");
		table(s, "PartidosGoles", "id_equipo,id_partido,cd_tiempo,id_jugador,ds_jugador", "1,501,'12',11,'Juan Perez'", "1,501,'80',11,'Juan Perez'");
		table(s, "PartidosTarjetas", "id_equipo,id_partido,cd_tiempo,cd_color,id_jugador,ds_jugador", "1,501,'30','Yellow',12,'Luis Gomez'", "1,502,'60','Yellow',11,'Juan Perez'");
		table(s, "PartidosResultados", "id_equipo,id_partido,ds_equipo,cd_nombre_corto,vl_gol,vl_amarilla,vl_roja,vl_lesionado,vl_tiro_libre,vl_penal,vl_corner,vl_oportunidad_gol,vl_posesion",
				"1,501,'Locos','LOC',2,1,0,0,3,0,5,7,55", "2,501,'Rivales','RIV',1,0,0,0,2,0,3,4,45");
		// Only the twelve columns before "|" take values; the statistics columns after it stay
		// empty in both rows.
		table(s, "PartidosTotales", "id_equipo,id_partido,ds_equipo,cd_nombre_corto,vl_gol,vl_posesion,vl_equipo_titular,cd_usuario,ds_liga,ds_pais,vl_ranking,vl_punto_ranking|"
				+ "vl_atajada,vl_tiro_arco,vl_tiro_arco_pct,vl_quite,vl_entrada,vl_entrada_pct,vl_pase,vl_pase_pct,vl_amarilla,vl_roja,vl_lesionado,vl_tiro_libre,vl_penal,vl_corner,vl_oportunidad_gol",
				"1,501,'Locos','LOC',2,55,1,'yo','div1','AR',50,120", "1,502,'Locos','LOC',0,50,1,'yo','div1','AR',50,120");
		table(s, "Posiciones", "cd_temporada,cd_torneo,cd_posicion,id_equipo,ds_equipo,vl_jugado,vl_ganado,vl_empatado,vl_perdido,vl_gol_favor,vl_gol_contra,vl_diferencia,vl_punto",
				"'20','300','1',1,'Locos',2,1,1,0,2,1,1,4", "'20','300','2',2,'Rivales',1,0,0,1,1,2,-1,0");
		table(s, "Transferencias", "id_equipo,cd_tipo,id_jugador,ds_jugador,dt_transferencia,id_equipo_compraventa,ds_equipo_compraventa,vl_precio",
				"1,'Bought',11,'Juan Perez',#2009-04-01#,5,'Vendedores',200000", "1,'YouthJoined',12,'Luis Gomez',#2009-04-02#,0,'',0");
		c.close();
	}

	static final String VALUES = "vl_resistencia,vl_inteligencia,vl_remate,vl_cabeza,vl_atajando,vl_control,vl_entrada,vl_cruce,vl_balon_parado,vl_experiencia,vl_fisico,vl_sueldo,vl_amarilla,vl_roja,vl_gol";

	/** The Jugadores table, the rows filling id_equipo to ic_pase. */
	static void jugadores(Statement s, String... rows) throws Exception {
		// Each of the ten skills adds a pair, for example velocidad adds
		// ",ic_max_velocidad,ic_velocidad"; all of them come after "|" and so stay empty.
		String flags = "";
		for (String skill : "velocidad,resistencia,inteligencia,remate,cabeza,atajando,control,entrada,cruce,balon_parado".split(",")) {
			flags += ",ic_max_" + skill + ",ic_" + skill;
		}
		table(s, "Jugadores", "id_equipo,id_jugador,ds_jugador,cd_jugador,vl_valor,vl_edad,vl_velocidad,vl_pase,cd_pierna,ic_juvenil,ic_activo,dt_lesion,vl_lesion,ic_max_pase,ic_pase|"
				+ VALUES + ",vl_altura,vl_peso,cd_estado,cd_pais,vl_nacio_temporada,vl_nacio_dia,ic_retira,ds_forma,ic_campo_temporada,ic_en_campo,ic_seleccion,ds_lesion_tipo,ds_lesion_estado" + flags,
				rows);
	}

	/**
	 * A table whose column types follow the naming of the MZA columns (id_/vl_ numbers, dt_ dates,
	 * ic_ Yes/No); the rows fill the columns before "|", those after it stay empty.
	 */
	static void table(Statement s, String name, String columns, String... rows) throws Exception {
		String ddl = "";
		// Turning "|" into "," creates every column, while the insert below takes only the part
		// before "|".
		for (String col : columns.replace('|', ',').split(",")) {
			// Types follow the prefix: id_jugador and vl_valor become LONG, dt_lesion becomes
			// DATETIME and ic_activo becomes YESNO. cd_ and ds_ columns become TEXT(255), and so
			// does ic_pelotita, since the rows store 'X' or ' ' in it.
			String type = col.startsWith("id_") || col.startsWith("vl_") ? "LONG" : col.startsWith("dt_") ? "DATETIME"
					: col.startsWith("ic_") && !col.equals("ic_pelotita") ? "YESNO" : "TEXT(255)";
			ddl += (ddl.isEmpty() ? "" : ",") + col + " " + type;
		}
		s.execute("create table " + name + " (" + ddl + ")");
		for (String row : rows) {
			// A row must hold exactly as many values as there are columns before "|", for example
			// seven values for the seven HistoriaJugadores columns.
			s.execute("insert into " + name + " (" + columns.split("\\|")[0] + ") values (" + row + ")");
		}
	}

	/**
	 * Clicks each button whose action command is IMPORT, searching nested containers; a matching
	 * button itself is not searched further.
	 */
	static void clickImport(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && "IMPORT".equals(((AbstractButton) child).getActionCommand())) {
				((AbstractButton) child).doClick();
			} else if (child instanceof Container) {
				clickImport((Container) child);
			}
		}
	}

	static String runImport() throws Exception {
		messages.clear();
		// The click is expected to start MZAMain.importThread, which the next line waits on for at
		// most sixty seconds.
		clickImport(new MZAMain());
		MZAMain.importThread.join(60000);
		// join can return after the time limit while the import still runs; the null check
		// requires the import to have ended and set the field to null.
		assertNull(MZAMain.importThread);
		// The texts of every box the closer disposed during the import, in the order they were
		// closed.
		return messages.toString();
	}

	/**
	 * Each row becomes its columns joined by "," and ended by ";". A count gives "2;", and a null
	 * column prints "null", as dt_lesion does for player 11.
	 */
	static String value(String query) throws Exception {
		ResultSet rs = MZAMain.connection.createStatement().executeQuery(query);
		String text = "";
		while (rs.next()) {
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				text += (i > 1 ? "," : "") + rs.getString(i);
			}
			text += ";";
		}
		return text;
	}

	@Test
	public void importsTheRowsOfMzmgrFromTheMainWindow() throws Exception {
		createMzmgr(new File(home, "mzmgr.mdb"));
		MZAMain.teamId = "1";
		String shown = runImport();
		assertEquals(2, MZAMain.playersTable.getRowCount());
		assertTrue(shown, shown.contains("Proceso finalizado"));
		for (String table : new String[] {"Jugadores", "Entrenamientos", "Fixtures", "HistoriaCamposEntrenamientos", "HistoriaEquipos",
				"HistoriaJugadores", "JugadoresNotas", "Partidos", "PartidosEstadisticas", "PartidosGoles", "PartidosTarjetas",
				"PartidosResultados", "PartidosTotales", "Posiciones", "Transferencias"}) {
			assertEquals(table, "2;", value("select count(*) from MZA." + table));
		}
		// YESNO columns come back as TRUE or FALSE and dates with a time part, as imported from
		// the two Jugadores rows.
		assertEquals("11,Juan Perez,7,250000,8,FALSE,TRUE,null,TRUE,FALSE;12,Luis Gomez,9,120000,4,TRUE,TRUE,2009-05-01 00:00:00,FALSE,TRUE;",
				value("select id_jugador, ds_jugador, cd_jugador, vl_valor, vl_velocidad, ic_juvenil, ic_activo, dt_lesion, ic_max_pase, ic_pase from MZA.Jugadores order by id_jugador"));
		// ic_pelotita keeps its text 'X' or ' ', while ic_campo comes out of MZA.Entrenamientos as
		// 1 or 0.
		assertEquals("11,2009-05-04 00:00:00,Speed,80,X,1;12,2009-05-04 00:00:00,Passing,60, ,0;",
				value("select id_jugador, dt_entrenamiento, cd_habilidad, vl_eficiencia, ic_pelotita, ic_campo from MZA.Entrenamientos order by id_jugador"));
	}

	/** Imports a file holding only the given players (id_equipo, id_jugador, then columns; team 2), answers the query, takes them out. */
	static String importPlayers(String query, String columns, String... rows) throws Exception {
		// Pointing homeDir at a fresh folder makes the import read this file instead of the
		// class's mzmgr.mdb; the class home is put back before the query.
		MZAMain.homeDir = Files.createTempDirectory("mza-players").toString();
		Connection c = DriverManager.getConnection("jdbc:ucanaccess://" + MZAMain.homeDir + "/mzmgr.mdb;newdatabaseversion=V2000");
		// With no rows, jugadores only creates the table, and the loop below inserts only the
		// listed columns.
		jugadores(c.createStatement());
		for (String row : rows) {
			c.createStatement().execute("insert into Jugadores (id_equipo, id_jugador, " + columns + ") values (" + row + ")");
		}
		c.close();
		runImport();
		MZAMain.homeDir = home.getPath();
		String found = value(query);
		// Removing team 2 keeps the players of one call out of the queries of the next.
		MZAMain.connection.createStatement().execute("delete from MZA.Jugadores where id_equipo = 2");
		return found;
	}

	@Test
	public void aNameWithAnApostropheIsImported() throws Exception {
		// The doubled quote is SQL escaping, so the stored name holds a single apostrophe.
		assertEquals("Pat O'Brien;", importPlayers("select ds_jugador from MZA.Jugadores where id_equipo = 2", "ds_jugador, cd_jugador", "2, 21, 'Pat O''Brien', '7'"));
	}

	@Test
	public void nationalTeamFlagIsImportedAsItIs() throws Exception {
		assertEquals("21,TRUE;22,FALSE;", importPlayers("select id_jugador, ic_seleccion from MZA.Jugadores where id_equipo = 2 order by id_jugador",
				"cd_jugador, ic_seleccion", "2, 21, '7', true", "2, 22, '9', false"));
	}

	@Test
	public void noInjuryLeavesTheInjuryFieldsEmpty() throws Exception {
		// Each "is null" yields TRUE when the imported row gives no injury type and no injury
		// state.
		assertEquals("TRUE,TRUE;", importPlayers("select ds_lesion_tipo is null, ds_lesion_estado is null from MZA.Jugadores where id_equipo = 2", "cd_jugador", "2, 21, '7'"));
	}

	@Test
	public void missingFileSaysWhereToPutIt() throws Exception {
		// A fresh empty folder has no mzmgr.mdb, and the expected message names this folder as the
		// place to put it.
		MZAMain.homeDir = Files.createTempDirectory("mza-empty").toString();
		String shown = runImport();
		assertTrue(shown, shown.contains("Error: Database MZMGR.MDB not found.\n Put into " + MZAMain.homeDir));
	}
}
