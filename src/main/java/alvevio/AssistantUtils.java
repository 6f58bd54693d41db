/*
 * Keeps UI text translation in an in-memory H2 table and scores players by position.
 * createTranslationTable or importMessages must run first, because they are what open the shared
 * connection. After that, importMessages loads the word pairs from a language XML file, translate
 * and reverseTranslate look up single strings, and translateComponents and
 * reverseTranslateComponents walk a Swing tree and rewrite its visible text using
 * MZAMain.language. Player scoring is a separate flow: loadScoringValues fills
 * MZAMain.scoringWeights from MZA.ValoresSC and seeds defaults for any missing row, and
 * updatePlayerValues then uses those weights to rewrite six position scores for each player in
 * MZA.Jugadores. The remaining helpers format dates and pad, round or copy data.
 */
package alvevio;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers for the in-memory translation table, Swing text translation, date strings, player
 * scoring and small string tasks. The translation methods share the single connection held by this
 * class. Player data goes through MZAMain.connection instead.
 */
public final class AssistantUtils {

	// database
	private static Connection							connection;

	/**
	 * Set to true only when the CREATE TABLE in createTranslationTable succeeds, and never reset.
	 * importMessages returns this flag as its result.
	 */
	private static boolean tableReady = false;
	
	/**
	 * Writes contenido to archivo as UTF-8, creating the file or replacing its earlier contents. A
	 * null file is rejected before any stream is opened.
	 */
	public static void writeFile(File archivo, String contenido) throws IOException {

		if (archivo == null) {
			throw new IllegalArgumentException("File should not be null.");
		}

		// The charset is named explicitly, so the bytes written do not depend on the platform
		// default encoding.
		Writer out = 	new BufferedWriter(
				new OutputStreamWriter(new FileOutputStream(archivo), "UTF8"));

		try {
			out.write(contenido);
		}
		finally {
			// Closing flushes the BufferedWriter, so no text is left in its buffer. Because the
			// close is in finally, the file handle is released even when write throws, and the
			// IOException still reaches the caller.
			out.close();
		}
	}		

	/**
	 * Opens a fresh connection to the in-memory database and creates the three-column TRADUCIR
	 * table. Failures are only printed, so the caller gets no signal beyond tableReady.
	 */
	public static void createTranslationTable() {
		try {

			// Each call replaces the static connection. The connection it held before is not
			// closed here.
			boolean connected = openConnection();

			String sQuery = "CREATE TABLE TRADUCIR (cd_lenguaje VARCHAR, ds_mensaje_base VARCHAR, ds_mensaje_traducido VARCHAR)";


			if (connected) {

				Statement st = null;

				try {
					st = connection.createStatement();

					// A second call fails because the table already exists. That error is printed
					// and the method returns, leaving tableReady as it was.
					st.execute(sQuery);

					tableReady=true;

				}
				catch (SQLException e) {
					System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sQuery);
					return;
				}
			}

		}
		catch(Exception e){
			// Catches anything other than the statement's SQLException, such as a failure while
			// creating the statement, and only prints it.
			e.printStackTrace();
		} // fin del catch

	}

	/**
	 * Parses the language XML file and inserts one TRADUCIR row per Tabla element, tagged with
	 * pIdioma. If the file does not exist, nothing is opened or inserted. A second import for the
	 * same language adds duplicate rows rather than replacing the old ones.
	 */
	public static boolean importMessages(String pIdioma) {

		// With pIdioma "EN" this reads MensajesEN.xml under MZAMain.homeDir.
		File xmlFile = new File(MZAMain.homeDir+ MZAMain.separator + "Mensajes" + pIdioma + ".xml");

		if (xmlFile.exists()) {

			try {

				boolean connected = openConnection();

				if (connected) {

					// External general and parameter entities and external DTD loading are
					// switched off. If the parser does not recognise one of these features,
					// setFeature throws, the outer catch prints the error, and no rows are
					// imported.
					DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
					//No se resuelven entidades ni DTD externos
					dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
					Document doc = dBuilder.parse(xmlFile);

					doc.getDocumentElement().normalize();

					// Each Tabla is expected to contain a MensajeBase element and a Mensaje
					// element with text. Only the first of each is read.
					NodeList nList = doc.getElementsByTagName("Tabla");

					
					for (int temp = 0; temp < nList.getLength(); temp++) {

						Node nNode = nList.item(temp);
						if (nNode.getNodeType() == Node.ELEMENT_NODE) {

							Element eElement = (Element) nNode;

							//Datos a Mostrar
							NodeList baseNodes = eElement.getElementsByTagName("MensajeBase");
							// If a Tabla lacks MensajeBase or Mensaje, item(0) is null and the
							// next line throws NullPointerException. The outer catch then ends the
							// whole import, while rows already inserted stay in the table.
							Element baseElement = (Element) baseNodes.item(0);
							NodeList baseChildren = baseElement.getChildNodes();

							NodeList translatedNodes = eElement.getElementsByTagName("Mensaje");
							Element translatedElement = (Element) translatedNodes.item(0);
							NodeList translatedChildren = translatedElement.getChildNodes();
							
							//Se toma el valor
							String ds_mensaje_base = baseChildren.item(0).getNodeValue().trim();
							// Both values are the first child node's text, trimmed. An empty
							// element has no child and throws as above. Trimming here matches
							// translate, which also trims its key, so a label text of "  Save "
							// finds the base "Save".
							String ds_mensaje_traducido = translatedChildren.item(0).getNodeValue().trim();
							
							//Se construye el query
							String sQuery = "INSERT INTO TRADUCIR "
									+ "(cd_lenguaje, ds_mensaje_base, ds_mensaje_traducido) " 
									+ "values (?, ?, ?)";

							PreparedStatement st = null;

							try {
								// A new statement is prepared for every entry and closed in
								// finally. A failed insert is printed and the loop moves on to the
								// next Tabla.
								st = connection.prepareStatement(sQuery);

								st.setString(1, pIdioma);
								st.setString(2, ds_mensaje_base);
								st.setString(3, ds_mensaje_traducido);

								st.execute();

							}
							catch (SQLException e) {
								System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sQuery);
							}
							finally {
								closeStatement(st);
							}

						}

					}

				}

			}
			catch(Exception e){
				e.printStackTrace();
			} // fin del catch

		}

		// The result says only whether the table was created earlier. It is returned unchanged
		// when the file is missing or the import stops partway.
		return tableReady;
	}

	/**
	 * Returns the translation of pStr for pIdioma from TRADUCIR, or pStr trimmed when no row
	 * matches. It uses the static connection, so one of the table methods must have opened it
	 * first.
	 */
	public static String translate(String pIdioma, String pStr) {

		// pStr is trimmed before the try, so a null argument throws NullPointerException to the
		// caller instead of being caught.
		String str_return= pStr.trim();

		String sQuery =	"select ds_mensaje_traducido as traducido from Traducir "
				+ "where cd_lenguaje = ? "
				+ "and ds_mensaje_base = ?";

		PreparedStatement st = null;
		ResultSet rs = null;

		try {

			st = connection.prepareStatement(sQuery);

			st.setString(1, pIdioma);
			st.setString(2, str_return);

			rs = st.executeQuery();

			// If several rows match, for example after importing the same file twice, the last row
			// read wins.
			while (rs.next()) {

				str_return = rs.getString("traducido");

			}

			rs.close();

		}
		catch(Exception e){
			// With no connection opened yet, prepareStatement throws NullPointerException. It is
			// caught here, and the trimmed input is returned unchanged.
			e.printStackTrace();
			System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sQuery);
		} // fin del catch
		finally {
			closeStatement(st);
		}

		return str_return;

	}

	/**
	 * Mirror of translate: it looks up the base message whose translation equals pStr, and returns
	 * pStr trimmed when nothing matches or the query fails. When two base messages share one
	 * translation, the last row read wins.
	 */
	private static String reverseTranslate(String pIdioma, String pStr) {

		String str_return= pStr.trim();

		String sQuery =	"select ds_mensaje_base as traducido from Traducir "
				+ "where cd_lenguaje = ? "
				+ "and ds_mensaje_traducido = ?";

		PreparedStatement st = null;
		ResultSet rs = null;

		try {

			st = connection.prepareStatement(sQuery);

			st.setString(1, pIdioma);
			st.setString(2, str_return);

			rs = st.executeQuery();

			while (rs.next()) {

				str_return = rs.getString("traducido");

			}

			rs.close();

		}
		catch(Exception e){
			e.printStackTrace();
			System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sQuery);
		} // fin del catch
		finally {
			closeStatement(st);
		}

		return str_return;

	}


	/**
	 * Current date as yyyy-MM-dd, in the default time zone.
	 */
	public static String getToday() {

		Calendar cal = Calendar.getInstance();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		return sdf.format(cal.getTime());

	}

	/**
	 * Current date and time as yyyy-MM-dd HH:mm:ss with a 24-hour clock, in the default time zone.
	 */
	public static String getNowTimestamp() {

		Calendar cal = Calendar.getInstance();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		return sdf.format(cal.getTime());

	}
	
	/**
	 * Digits-only timestamp. It is fixed-width, so string order follows time order, but it only
	 * resolves whole seconds: two calls within the same second return equal keys.
	 */
	public static String getTimestampKey() {

		Calendar cal = Calendar.getInstance();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		String sTimestamp = sdf.format(cal.getTime());
		
		// Strips the separators, so the yyyy-MM-dd HH:mm:ss pattern leaves 14 digits,
		// yyyyMMddHHmmss.
		sTimestamp = sTimestamp.replace(" ", "");
		sTimestamp = sTimestamp.replace("-", "");
		sTimestamp = sTimestamp.replace("/", "");
		sTimestamp = sTimestamp.replace(":", "");

		return sTimestamp;

	}

	/**
	 * Midnight of the current day in the same shape as getNowTimestamp. Because both strings are
	 * fixed-width, comparing them as strings gives the same order as comparing the times.
	 */
	public static String getTodayStartTimestamp() {

		Calendar cal = Calendar.getInstance();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		String todayStart = sdf.format(cal.getTime());

		todayStart += " 00:00:00";

		return todayStart;

	}

	/**
	 * Calendar numbering, from Calendar.SUNDAY = 1 to Calendar.SATURDAY = 7.
	 */
	public static int getDayOfWeek() {
		Calendar cal = Calendar.getInstance();

		return  cal.get(Calendar.DAY_OF_WEEK);  
	}
	
	/**
	 * Formats only the date part of pCal as yyyy-MM-dd. The hour and the calendar's own time zone
	 * are ignored, and the default zone is used.
	 */
	public static String formatCalendar(Calendar pCal) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		return sdf.format(pCal.getTime());

	}

	/**
	 * Parses a yyyy-MM-dd string into a Date at midnight in the default time zone. On a
	 * ParseException it prints the trace and returns null, so callers must check for null. The
	 * formatter is lenient by default, so a month of 13 rolls over into the next year instead of
	 * failing.
	 */
	public static Date parseDate(String pStr) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		try {
			return sdf.parse(pStr);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}		
	}

	/**
	 * getTime() passes milliseconds, which DateFormat.format accepts as a Number, so the output is
	 * the same yyyy-MM-dd text as formatting the Date itself.
	 */
	public static String formatDate(Date pDt) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		return sdf.format(pDt.getTime());

	}

	/**
	 * Loads the H2 driver and points the static connection at the named in-memory database
	 * "Traducir". Returns false when either step fails.
	 */
	private static boolean openConnection() {

		/************ Abrir conexion a tabla en BD *************/

		// open connection

		try{
			// The driver class is loaded by name, so a missing H2 jar shows up here as a printed
			// error and a false result, not as a compile error.
			Class.forName("org.h2.Driver");
		}catch (Exception e){
			System.out.println("ERROR: failed to load H2 Database driver.");
			e.printStackTrace();
			return false;
		}

		try{
			// The static field is assigned only when getConnection succeeds, so after a failure
			// the earlier connection, if any, stays in use.
			connection = DriverManager.getConnection("jdbc:h2:mem:Traducir", "sa", "");
			return true;
		}catch (SQLException e){
			e.printStackTrace();
			return false;
		} // fin del catch

	}

	/**
	 * Recursively translates the visible text of a Swing component tree in place, using
	 * MZAMain.language. Texts without a matching row come back trimmed but otherwise unchanged.
	 */
	public static void translateComponents (Container pContainer) {

		//Círculo de todos los componentes del panel inicial
		for (int i = 0; i < pContainer.getComponentCount(); i++) {

			Component comp = pContainer.getComponent(i);

			// Only JRootPane, JPanel, JLayeredPane, JScrollPane, JViewport and JTabbedPane are
			// descended into. Children of any other container type are left untranslated.
			boolean bContainer = false;

			//Si es un panel contiene componentes
			if (comp instanceof JRootPane) {
				bContainer = true;
			}
			else if (comp instanceof JPanel) {
				bContainer = true;
			}
			else if (comp instanceof JLayeredPane) {
				bContainer = true;
			}
			else if (comp instanceof JScrollPane) {
				bContainer = true;
			}
			else if (comp instanceof JViewport) {
				bContainer = true;
			}
			else if (comp instanceof JTabbedPane) {
				bContainer = true;
				// Tab titles are not child components, so they are rewritten here before the
				// recursion reaches the tab contents.
				for (int ipage = 0 ; ipage< ((JTabbedPane)comp).getTabCount() ; ipage++ ) {
					String pageTitle = ((JTabbedPane)comp).getTitleAt(ipage);
					((JTabbedPane)comp).setTitleAt(ipage, translate(MZAMain.language,pageTitle));
				}
			}

			if (bContainer) {
				translateComponents((Container)comp);
			}			

			//Si es un JTextField
			else if (comp instanceof JTextField) {

				String pStr = ((JTextField)comp).getText();

				//Se traduce el texto
				((JTextField)comp).setText(AssistantUtils.translate(MZAMain.language,pStr));

			}

			//Si es un JLabel el name no debe empezar con "lbl"
			else if (comp instanceof JLabel) {

				// Labels whose name starts with "lbl" in any letter case, such as "lblTotal" or
				// "LBLtotal", keep their text. Labels with no name are always translated.
				if (comp.getName()!=null) {

					if (!comp.getName().toUpperCase().startsWith("LBL")) {

						String pStr = ((JLabel)comp).getText();

						//Se traduce el texto
						((JLabel)comp).setText(AssistantUtils.translate(MZAMain.language,pStr));

					}
				}
				else {

					String pStr = ((JLabel)comp).getText();

					//Se traduce el texto
					((JLabel)comp).setText(AssistantUtils.translate(MZAMain.language,pStr));

				}

			}

			//Si es un JButton
			else if (comp instanceof JButton) {

				String pStr = ((JButton)comp).getText();

				//Se traduce el texto
				((JButton)comp).setText(AssistantUtils.translate(MZAMain.language,pStr));

			}

			//Si es un JCheckBox
			else if (comp instanceof JCheckBox) {

				String pStr = ((JCheckBox)comp).getText();

				//Se traduce el texto
				((JCheckBox)comp).setText(AssistantUtils.translate(MZAMain.language,pStr));

			}


		}

	}

	
	/**
	 * Same tree walk and label rule as translateComponents, but each text is mapped back from its
	 * translation to the base message. On a one-to-one mapping, running it after
	 * translateComponents restores the original texts.
	 */
	public static void reverseTranslateComponents (Container pContainer) {

		//Círculo de todos los componentes del panel inicial
		for (int i = 0; i < pContainer.getComponentCount(); i++) {

			Component comp = pContainer.getComponent(i);

			boolean bContainer = false;

			//Si es un panel contiene componentes
			if (comp instanceof JRootPane) {
				bContainer = true;
			}
			else if (comp instanceof JPanel) {
				bContainer = true;
			}
			else if (comp instanceof JLayeredPane) {
				bContainer = true;
			}
			else if (comp instanceof JScrollPane) {
				bContainer = true;
			}
			else if (comp instanceof JViewport) {
				bContainer = true;
			}
			else if (comp instanceof JTabbedPane) {
				bContainer = true;
				for (int ipage = 0 ; ipage< ((JTabbedPane)comp).getTabCount() ; ipage++ ) {
					String pageTitle = ((JTabbedPane)comp).getTitleAt(ipage);
					((JTabbedPane)comp).setTitleAt(ipage, reverseTranslate(MZAMain.language,pageTitle));
				}
			}

			if (bContainer) {
				reverseTranslateComponents((Container)comp);
			}			

			//Si es un JTextField
			else if (comp instanceof JTextField) {

				String pStr = ((JTextField)comp).getText();

				//Se traduce el texto
				((JTextField)comp).setText(AssistantUtils.reverseTranslate(MZAMain.language,pStr));

			}

			//Si es un JLabel el name no debe empezar con "lbl"
			else if (comp instanceof JLabel) {

				if (comp.getName()!=null) {

					if (!comp.getName().toUpperCase().startsWith("LBL")) {

						String pStr = ((JLabel)comp).getText();

						//Se traduce el texto
						((JLabel)comp).setText(AssistantUtils.reverseTranslate(MZAMain.language,pStr));

					}
				}
				else {

					String pStr = ((JLabel)comp).getText();

					//Se traduce el texto
					((JLabel)comp).setText(AssistantUtils.reverseTranslate(MZAMain.language,pStr));

				}

			}

			//Si es un JButton
			else if (comp instanceof JButton) {

				String pStr = ((JButton)comp).getText();

				//Se traduce el texto
				((JButton)comp).setText(AssistantUtils.reverseTranslate(MZAMain.language,pStr));

			}

			//Si es un JCheckBox
			else if (comp instanceof JCheckBox) {

				String pStr = ((JCheckBox)comp).getText();

				//Se traduce el texto
				((JCheckBox)comp).setText(AssistantUtils.reverseTranslate(MZAMain.language,pStr));

			}


		}

	}

	/**
	 * Rows 1 to 14 of skillNames are used, and row 0 is left alone. Column 0 holds the key
	 * passed to translate, and column 1 holds its translation. Rows 1 to 12 follow the same
	 * attribute order as columns 1 to 12 of scoringWeights.
	 */
	public static void fillAttributeNames () {
		MZAMain.skillNames [1][0] = "Speed";
		MZAMain.skillNames [2][0] = "Stamina";
		MZAMain.skillNames [3][0] = "PlayIntelligence";
		MZAMain.skillNames [4][0] = "Passing";
		MZAMain.skillNames [5][0] = "Shooting";
		MZAMain.skillNames [6][0] = "Header";
		MZAMain.skillNames [7][0] = "Keeping";
		MZAMain.skillNames [8][0] = "BallControl";
		MZAMain.skillNames [9][0] = "Tackling";
		MZAMain.skillNames [10][0] = "CrossBalls";
		MZAMain.skillNames [11][0] = "SetPlays";
		MZAMain.skillNames [12][0] = "Experience";
		MZAMain.skillNames [13][0] = "Form";
		MZAMain.skillNames [14][0] = "NoChange";

		// Column 1 depends on the translation table already being loaded. Any key without a row,
		// such as "NoChange" before an import, keeps the English key as its display text.
		for (int i = 1; i <= 14; i++) {
			MZAMain.skillNames [i][1] = AssistantUtils.translate(MZAMain.language,MZAMain.skillNames [i][0]);
		}
	}

	/**
	 * Recomputes six position scores for each player (or only active players) from the twelve
	 * attribute columns and MZAMain.scoringWeights, then writes them back row by row.
	 * loadScoringValues must run first, or every weight is still at its array default.
	 */
	public static void updatePlayerValues() {

		String sQueryEquipo = "select * from MZA.Jugadores ";

		// With onlyActivePlayers set, inactive players keep whatever scores they were given
		// earlier.
		if (MZAMain.onlyActivePlayers) {
			sQueryEquipo += " where ic_activo = True";
		}

		Statement stEquipo = null;
		ResultSet rsEquipo = null;

		try {

			stEquipo = MZAMain.connection.createStatement();

			rsEquipo = stEquipo.executeQuery(sQueryEquipo);

			// Each score adds up attribute × weight / 10. For example, speed 8 with weight 2.5
			// contributes 8 × 0.25 = 2.0. Weight rows 1 to 6 feed vl_arquero, vl_defensa,
			// vl_anchor, vl_mediocampo, vl_carrilero and vl_ataque, in that order.
			while (rsEquipo.next()) {

				//Puntuación del jugador por posición
				double vl_arquero =
						rsEquipo.getDouble("vl_velocidad")*(MZAMain.scoringWeights[1][1]/10) +
						rsEquipo.getDouble("vl_resistencia")*(MZAMain.scoringWeights[1][2]/10) +
						rsEquipo.getDouble("vl_inteligencia")*(MZAMain.scoringWeights[1][3]/10) +
						rsEquipo.getDouble("vl_pase")*(MZAMain.scoringWeights[1][4]/10) +
						rsEquipo.getDouble("vl_remate")*(MZAMain.scoringWeights[1][5]/10) +
						rsEquipo.getDouble("vl_cabeza")*(MZAMain.scoringWeights[1][6]/10) +
						rsEquipo.getDouble("vl_atajando")*(MZAMain.scoringWeights[1][7]/10) +
						rsEquipo.getDouble("vl_control")*(MZAMain.scoringWeights[1][8]/10) +
						rsEquipo.getDouble("vl_entrada")*(MZAMain.scoringWeights[1][9]/10) +
						rsEquipo.getDouble("vl_cruce")*(MZAMain.scoringWeights[1][10]/10) +
						rsEquipo.getDouble("vl_balon_parado")*(MZAMain.scoringWeights[1][11]/10) +
						rsEquipo.getDouble("vl_experiencia")*(MZAMain.scoringWeights[1][12]/10);

				double vl_defensa =
						rsEquipo.getDouble("vl_velocidad")*(MZAMain.scoringWeights[2][1]/10) +
						rsEquipo.getDouble("vl_resistencia")*(MZAMain.scoringWeights[2][2]/10) +
						rsEquipo.getDouble("vl_inteligencia")*(MZAMain.scoringWeights[2][3]/10) +
						rsEquipo.getDouble("vl_pase")*(MZAMain.scoringWeights[2][4]/10) +
						rsEquipo.getDouble("vl_remate")*(MZAMain.scoringWeights[2][5]/10) +
						rsEquipo.getDouble("vl_cabeza")*(MZAMain.scoringWeights[2][6]/10) +
						rsEquipo.getDouble("vl_atajando")*(MZAMain.scoringWeights[2][7]/10) +
						rsEquipo.getDouble("vl_control")*(MZAMain.scoringWeights[2][8]/10) +
						rsEquipo.getDouble("vl_entrada")*(MZAMain.scoringWeights[2][9]/10) +
						rsEquipo.getDouble("vl_cruce")*(MZAMain.scoringWeights[2][10]/10) +
						rsEquipo.getDouble("vl_balon_parado")*(MZAMain.scoringWeights[2][11]/10) +
						rsEquipo.getDouble("vl_experiencia")*(MZAMain.scoringWeights[2][12]/10);

				double vl_anchor =
						rsEquipo.getDouble("vl_velocidad")*(MZAMain.scoringWeights[3][1]/10) +
						rsEquipo.getDouble("vl_resistencia")*(MZAMain.scoringWeights[3][2]/10) +
						rsEquipo.getDouble("vl_inteligencia")*(MZAMain.scoringWeights[3][3]/10) +
						rsEquipo.getDouble("vl_pase")*(MZAMain.scoringWeights[3][4]/10) +
						rsEquipo.getDouble("vl_remate")*(MZAMain.scoringWeights[3][5]/10) +
						rsEquipo.getDouble("vl_cabeza")*(MZAMain.scoringWeights[3][6]/10) +
						rsEquipo.getDouble("vl_atajando")*(MZAMain.scoringWeights[3][7]/10) +
						rsEquipo.getDouble("vl_control")*(MZAMain.scoringWeights[3][8]/10) +
						rsEquipo.getDouble("vl_entrada")*(MZAMain.scoringWeights[3][9]/10) +
						rsEquipo.getDouble("vl_cruce")*(MZAMain.scoringWeights[3][10]/10) +
						rsEquipo.getDouble("vl_balon_parado")*(MZAMain.scoringWeights[3][11]/10) +
						rsEquipo.getDouble("vl_experiencia")*(MZAMain.scoringWeights[3][12]/10);

				double vl_mediocampo =
						rsEquipo.getDouble("vl_velocidad")*(MZAMain.scoringWeights[4][1]/10) +
						rsEquipo.getDouble("vl_resistencia")*(MZAMain.scoringWeights[4][2]/10) +
						rsEquipo.getDouble("vl_inteligencia")*(MZAMain.scoringWeights[4][3]/10) +
						rsEquipo.getDouble("vl_pase")*(MZAMain.scoringWeights[4][4]/10) +
						rsEquipo.getDouble("vl_remate")*(MZAMain.scoringWeights[4][5]/10) +
						rsEquipo.getDouble("vl_cabeza")*(MZAMain.scoringWeights[4][6]/10) +
						rsEquipo.getDouble("vl_atajando")*(MZAMain.scoringWeights[4][7]/10) +
						rsEquipo.getDouble("vl_control")*(MZAMain.scoringWeights[4][8]/10) +
						rsEquipo.getDouble("vl_entrada")*(MZAMain.scoringWeights[4][9]/10) +
						rsEquipo.getDouble("vl_cruce")*(MZAMain.scoringWeights[4][10]/10) +
						rsEquipo.getDouble("vl_balon_parado")*(MZAMain.scoringWeights[4][11]/10) +
						rsEquipo.getDouble("vl_experiencia")*(MZAMain.scoringWeights[4][12]/10);

				double vl_carrilero =
						rsEquipo.getDouble("vl_velocidad")*(MZAMain.scoringWeights[5][1]/10) +
						rsEquipo.getDouble("vl_resistencia")*(MZAMain.scoringWeights[5][2]/10) +
						rsEquipo.getDouble("vl_inteligencia")*(MZAMain.scoringWeights[5][3]/10) +
						rsEquipo.getDouble("vl_pase")*(MZAMain.scoringWeights[5][4]/10) +
						rsEquipo.getDouble("vl_remate")*(MZAMain.scoringWeights[5][5]/10) +
						rsEquipo.getDouble("vl_cabeza")*(MZAMain.scoringWeights[5][6]/10) +
						rsEquipo.getDouble("vl_atajando")*(MZAMain.scoringWeights[5][7]/10) +
						rsEquipo.getDouble("vl_control")*(MZAMain.scoringWeights[5][8]/10) +
						rsEquipo.getDouble("vl_entrada")*(MZAMain.scoringWeights[5][9]/10) +
						rsEquipo.getDouble("vl_cruce")*(MZAMain.scoringWeights[5][10]/10) +
						rsEquipo.getDouble("vl_balon_parado")*(MZAMain.scoringWeights[5][11]/10) +
						rsEquipo.getDouble("vl_experiencia")*(MZAMain.scoringWeights[5][12]/10);

				double vl_ataque =
						rsEquipo.getDouble("vl_velocidad")*(MZAMain.scoringWeights[6][1]/10) +
						rsEquipo.getDouble("vl_resistencia")*(MZAMain.scoringWeights[6][2]/10) +
						rsEquipo.getDouble("vl_inteligencia")*(MZAMain.scoringWeights[6][3]/10) +
						rsEquipo.getDouble("vl_pase")*(MZAMain.scoringWeights[6][4]/10) +
						rsEquipo.getDouble("vl_remate")*(MZAMain.scoringWeights[6][5]/10) +
						rsEquipo.getDouble("vl_cabeza")*(MZAMain.scoringWeights[6][6]/10) +
						rsEquipo.getDouble("vl_atajando")*(MZAMain.scoringWeights[6][7]/10) +
						rsEquipo.getDouble("vl_control")*(MZAMain.scoringWeights[6][8]/10) +
						rsEquipo.getDouble("vl_entrada")*(MZAMain.scoringWeights[6][9]/10) +
						rsEquipo.getDouble("vl_cruce")*(MZAMain.scoringWeights[6][10]/10) +
						rsEquipo.getDouble("vl_balon_parado")*(MZAMain.scoringWeights[6][11]/10) +
						rsEquipo.getDouble("vl_experiencia")*(MZAMain.scoringWeights[6][12]/10);


				//Update de los valores
				String sSQL = "update MZA.Jugadores set ";

				// The scores are concatenated into the SQL text rather than bound as parameters.
				// String.valueOf gives the Java double form, for example 7.25.
				sSQL = sSQL + " vl_arquero = " + String.valueOf(vl_arquero).replace(",",".") + ", ";
				sSQL = sSQL + " vl_defensa = " + String.valueOf(vl_defensa).replace(",",".") + ", ";
				sSQL = sSQL + " vl_anchor = " + String.valueOf(vl_anchor).replace(",",".") + ", ";
				sSQL = sSQL + " vl_mediocampo = " + String.valueOf(vl_mediocampo).replace(",",".") + ", ";
				sSQL = sSQL + " vl_carrilero = " + String.valueOf(vl_carrilero).replace(",",".") + ", ";
				sSQL = sSQL + " vl_ataque = " + String.valueOf(vl_ataque).replace(",",".") + " ";

				// The id is read with getDouble, so player 7 appears as "id_jugador = 7.0", which
				// the database compares as a number.
				sSQL = sSQL + " where id_jugador = " + rsEquipo.getDouble("id_jugador");

				Statement st = null;

				try {

					// A new statement is created for each player. An SQLException on one update is
					// printed and the loop continues, while any other exception ends the loop
					// through the outer catch.
					st = MZAMain.connection.createStatement();

					st.execute(sSQL);

				}
				catch(SQLException e){
					System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sSQL);
				} // fin del catch

			}

			rsEquipo.close();

		}
		catch(Exception e){
			e.printStackTrace();
		} // fin del catch

	}

	/**
	 * Loads the six weight rows from MZA.ValoresSC into MZAMain.scoringWeights, dividing each
	 * stored value by 10. Any row that was not found gets built-in defaults, which are also
	 * inserted into the table so the next load finds them.
	 */
	public static void loadScoringValues() {

		boolean row1Read, row2Read, row3Read, row4Read, row5Read, row6Read;

		row1Read = false;
		row2Read = false;
		row3Read = false;
		row4Read = false;
		row5Read = false;
		row6Read = false;

		String sQueryEquipo = "select * from MZA.ValoresSC";

		Statement stEquipo = null;
		ResultSet rsEquipo = null;

		try {

			stEquipo = MZAMain.connection.createStatement();

			rsEquipo = stEquipo.executeQuery(sQueryEquipo);

			while (rsEquipo.next()) {

				// Rows with ids other than 1 to 6 are ignored. If an id appears twice, the later
				// row overwrites the earlier one. Stored 25 becomes weight 2.5.
				if (rsEquipo.getDouble("id_valorsc")==1) {

					MZAMain.scoringWeights[1][1] = rsEquipo.getDouble("vl_velocidad")/10;
					MZAMain.scoringWeights[1][2] = rsEquipo.getDouble("vl_resistencia")/10;
					MZAMain.scoringWeights[1][3] = rsEquipo.getDouble("vl_inteligencia")/10;
					MZAMain.scoringWeights[1][4] = rsEquipo.getDouble("vl_pase")/10;
					MZAMain.scoringWeights[1][5] = rsEquipo.getDouble("vl_remate")/10;
					MZAMain.scoringWeights[1][6] = rsEquipo.getDouble("vl_cabeza")/10;
					MZAMain.scoringWeights[1][7] = rsEquipo.getDouble("vl_atajando")/10;
					MZAMain.scoringWeights[1][8] = rsEquipo.getDouble("vl_control")/10;
					MZAMain.scoringWeights[1][9] = rsEquipo.getDouble("vl_entrada")/10;
					MZAMain.scoringWeights[1][10] = rsEquipo.getDouble("vl_cruce")/10;
					MZAMain.scoringWeights[1][11] = rsEquipo.getDouble("vl_balon_parado")/10;
					MZAMain.scoringWeights[1][12] = rsEquipo.getDouble("vl_experiencia")/10;

					row1Read = true;
				}


				if (rsEquipo.getDouble("id_valorsc")==2) {

					MZAMain.scoringWeights[2][1] = rsEquipo.getDouble("vl_velocidad")/10;
					MZAMain.scoringWeights[2][2] = rsEquipo.getDouble("vl_resistencia")/10;
					MZAMain.scoringWeights[2][3] = rsEquipo.getDouble("vl_inteligencia")/10;
					MZAMain.scoringWeights[2][4] = rsEquipo.getDouble("vl_pase")/10;
					MZAMain.scoringWeights[2][5] = rsEquipo.getDouble("vl_remate")/10;
					MZAMain.scoringWeights[2][6] = rsEquipo.getDouble("vl_cabeza")/10;
					MZAMain.scoringWeights[2][7] = rsEquipo.getDouble("vl_atajando")/10;
					MZAMain.scoringWeights[2][8] = rsEquipo.getDouble("vl_control")/10;
					MZAMain.scoringWeights[2][9] = rsEquipo.getDouble("vl_entrada")/10;
					MZAMain.scoringWeights[2][10] = rsEquipo.getDouble("vl_cruce")/10;
					MZAMain.scoringWeights[2][11] = rsEquipo.getDouble("vl_balon_parado")/10;
					MZAMain.scoringWeights[2][12] = rsEquipo.getDouble("vl_experiencia")/10;

					row2Read = true;
				}

				if (rsEquipo.getDouble("id_valorsc")==3) {

					MZAMain.scoringWeights[3][1] = rsEquipo.getDouble("vl_velocidad")/10;
					MZAMain.scoringWeights[3][2] = rsEquipo.getDouble("vl_resistencia")/10;
					MZAMain.scoringWeights[3][3] = rsEquipo.getDouble("vl_inteligencia")/10;
					MZAMain.scoringWeights[3][4] = rsEquipo.getDouble("vl_pase")/10;
					MZAMain.scoringWeights[3][5] = rsEquipo.getDouble("vl_remate")/10;
					MZAMain.scoringWeights[3][6] = rsEquipo.getDouble("vl_cabeza")/10;
					MZAMain.scoringWeights[3][7] = rsEquipo.getDouble("vl_atajando")/10;
					MZAMain.scoringWeights[3][8] = rsEquipo.getDouble("vl_control")/10;
					MZAMain.scoringWeights[3][9] = rsEquipo.getDouble("vl_entrada")/10;
					MZAMain.scoringWeights[3][10] = rsEquipo.getDouble("vl_cruce")/10;
					MZAMain.scoringWeights[3][11] = rsEquipo.getDouble("vl_balon_parado")/10;
					MZAMain.scoringWeights[3][12] = rsEquipo.getDouble("vl_experiencia")/10;

					row3Read = true;

				}


				if (rsEquipo.getDouble("id_valorsc")==4) {

					MZAMain.scoringWeights[4][1] = rsEquipo.getDouble("vl_velocidad")/10;
					MZAMain.scoringWeights[4][2] = rsEquipo.getDouble("vl_resistencia")/10;
					MZAMain.scoringWeights[4][3] = rsEquipo.getDouble("vl_inteligencia")/10;
					MZAMain.scoringWeights[4][4] = rsEquipo.getDouble("vl_pase")/10;
					MZAMain.scoringWeights[4][5] = rsEquipo.getDouble("vl_remate")/10;
					MZAMain.scoringWeights[4][6] = rsEquipo.getDouble("vl_cabeza")/10;
					MZAMain.scoringWeights[4][7] = rsEquipo.getDouble("vl_atajando")/10;
					MZAMain.scoringWeights[4][8] = rsEquipo.getDouble("vl_control")/10;
					MZAMain.scoringWeights[4][9] = rsEquipo.getDouble("vl_entrada")/10;
					MZAMain.scoringWeights[4][10] = rsEquipo.getDouble("vl_cruce")/10;
					MZAMain.scoringWeights[4][11] = rsEquipo.getDouble("vl_balon_parado")/10;
					MZAMain.scoringWeights[4][12] = rsEquipo.getDouble("vl_experiencia")/10;

					row4Read = true;

				}

				if (rsEquipo.getDouble("id_valorsc")==5) {

					MZAMain.scoringWeights[5][1] = rsEquipo.getDouble("vl_velocidad")/10;
					MZAMain.scoringWeights[5][2] = rsEquipo.getDouble("vl_resistencia")/10;
					MZAMain.scoringWeights[5][3] = rsEquipo.getDouble("vl_inteligencia")/10;
					MZAMain.scoringWeights[5][4] = rsEquipo.getDouble("vl_pase")/10;
					MZAMain.scoringWeights[5][5] = rsEquipo.getDouble("vl_remate")/10;
					MZAMain.scoringWeights[5][6] = rsEquipo.getDouble("vl_cabeza")/10;
					MZAMain.scoringWeights[5][7] = rsEquipo.getDouble("vl_atajando")/10;
					MZAMain.scoringWeights[5][8] = rsEquipo.getDouble("vl_control")/10;
					MZAMain.scoringWeights[5][9] = rsEquipo.getDouble("vl_entrada")/10;
					MZAMain.scoringWeights[5][10] = rsEquipo.getDouble("vl_cruce")/10;
					MZAMain.scoringWeights[5][11] = rsEquipo.getDouble("vl_balon_parado")/10;
					MZAMain.scoringWeights[5][12] = rsEquipo.getDouble("vl_experiencia")/10;
					
					row5Read = true;
				}

				
				if (rsEquipo.getDouble("id_valorsc")==6) {

					MZAMain.scoringWeights[6][1] = rsEquipo.getDouble("vl_velocidad")/10;
					MZAMain.scoringWeights[6][2] = rsEquipo.getDouble("vl_resistencia")/10;
					MZAMain.scoringWeights[6][3] = rsEquipo.getDouble("vl_inteligencia")/10;
					MZAMain.scoringWeights[6][4] = rsEquipo.getDouble("vl_pase")/10;
					MZAMain.scoringWeights[6][5] = rsEquipo.getDouble("vl_remate")/10;
					MZAMain.scoringWeights[6][6] = rsEquipo.getDouble("vl_cabeza")/10;
					MZAMain.scoringWeights[6][7] = rsEquipo.getDouble("vl_atajando")/10;
					MZAMain.scoringWeights[6][8] = rsEquipo.getDouble("vl_control")/10;
					MZAMain.scoringWeights[6][9] = rsEquipo.getDouble("vl_entrada")/10;
					MZAMain.scoringWeights[6][10] = rsEquipo.getDouble("vl_cruce")/10;
					MZAMain.scoringWeights[6][11] = rsEquipo.getDouble("vl_balon_parado")/10;
					MZAMain.scoringWeights[6][12] = rsEquipo.getDouble("vl_experiencia")/10;

					row6Read = true;
				}

			}

			rsEquipo.close();

		}
		catch(Exception e){
			e.printStackTrace();
		} // fin del catch

		// Runs when the query found no id 1, including when the query itself failed. The defaults
		// take effect in memory whether or not the insert below succeeds.
		if (!row1Read) {

			// Each default row adds up to 10.0. Here 0.9+0.9+0.9+0.2+5.5+0.9+0.2+0.5 = 10.0, so
			// with the score's division by 10, a player with every attribute at 10 gets a row-1
			// score of exactly 10.
			MZAMain.scoringWeights[1][1] = 0.9;
			MZAMain.scoringWeights[1][2] = 0.9;
			MZAMain.scoringWeights[1][3] = 0.9;
			MZAMain.scoringWeights[1][4] = 0.2;
			MZAMain.scoringWeights[1][5] = 0.0;
			MZAMain.scoringWeights[1][6] = 0.0;
			MZAMain.scoringWeights[1][7] = 5.5;
			MZAMain.scoringWeights[1][8] = 0.9;
			MZAMain.scoringWeights[1][9] = 0.0;
			MZAMain.scoringWeights[1][10] = 0.2;
			MZAMain.scoringWeights[1][11] = 0.0;
			MZAMain.scoringWeights[1][12] = 0.5;
			
			String sSQL =	"insert into MZA.ValoresSC (id_valorsc, ";

			sSQL += 		" vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
			sSQL += 		" vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";

			sSQL += 		1 + ",";

			// Values are multiplied back by 10 to match the stored scale, so 5.5 is written as
			// 55.0. The first value has no leading comma, which keeps the list aligned with the
			// twelve named columns.
			for (int i=1; i<=12; i++) {

				if (i==1) {
					sSQL +=	MZAMain.scoringWeights[1][i]*10;
				}
				else {
					sSQL +=	"," + MZAMain.scoringWeights[1][i]*10;
				}
			}

			sSQL +=			")";

			Statement st = null;

			try {

				st = MZAMain.connection.createStatement();

				// A failed insert is only printed, so the table stays without this row and the
				// defaults are applied again on the next load.
				st.execute(sSQL);

			}
			catch(SQLException e){
				System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sSQL);
			} // fin del catch

		}

		
		// Defaults for row 2, which feeds vl_defensa. Tackling (3.0) and speed (2.5) carry the
		// most weight, and the row adds up to 10.0.
		if (!row2Read) {

			MZAMain.scoringWeights[2][1] = 2.5;
			MZAMain.scoringWeights[2][2] = 1.6;
			MZAMain.scoringWeights[2][3] = 0.7;
			MZAMain.scoringWeights[2][4] = 0.2;
			MZAMain.scoringWeights[2][5] = 0.0;
			MZAMain.scoringWeights[2][6] = 0.0;
			MZAMain.scoringWeights[2][7] = 0.0;
			MZAMain.scoringWeights[2][8] = 0.8;
			MZAMain.scoringWeights[2][9] = 3.0;
			MZAMain.scoringWeights[2][10] = 0.7;
			MZAMain.scoringWeights[2][11] = 0.0;
			MZAMain.scoringWeights[2][12] = 0.5;

			
			String sSQL =	"insert into MZA.ValoresSC (id_valorsc, ";

			sSQL += 		" vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
			sSQL += 		" vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";

			sSQL += 		2 + ",";

			for (int i=1; i<=12; i++) {

				if (i==1) {
					sSQL +=	MZAMain.scoringWeights[2][i]*10;
				}
				else {
					sSQL +=	"," + MZAMain.scoringWeights[2][i]*10;
				}
			}

			sSQL +=			")";

			Statement st = null;

			try {

				st = MZAMain.connection.createStatement();

				st.execute(sSQL);

			}
			catch(SQLException e){
				System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sSQL);
			} // fin del catch

		}

		// Defaults for row 3, which feeds vl_anchor. Speed and tackling at 2.5 and stamina at 1.8
		// dominate, and the row adds up to 10.0.
		if (!row3Read) {

			MZAMain.scoringWeights[3][1] = 2.5;
			MZAMain.scoringWeights[3][2] = 1.8;
			MZAMain.scoringWeights[3][3] = 0.5;
			MZAMain.scoringWeights[3][4] = 0.5;
			MZAMain.scoringWeights[3][5] = 0.0;
			MZAMain.scoringWeights[3][6] = 0.2;
			MZAMain.scoringWeights[3][7] = 0.0;
			MZAMain.scoringWeights[3][8] = 1.0;
			MZAMain.scoringWeights[3][9] = 2.5;
			MZAMain.scoringWeights[3][10] = 0.5;
			MZAMain.scoringWeights[3][11] = 0.0;
			MZAMain.scoringWeights[3][12] = 0.5;

			String sSQL =	"insert into MZA.ValoresSC (id_valorsc, ";

			sSQL += 		" vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
			sSQL += 		" vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";

			sSQL += 		3 + ",";

			for (int i=1; i<=12; i++) {

				if (i==1) {
					sSQL +=	MZAMain.scoringWeights[3][i]*10;
				}
				else {
					sSQL +=	"," + MZAMain.scoringWeights[3][i]*10;
				}
			}

			sSQL +=			")";

			Statement st = null;

			try {

				st = MZAMain.connection.createStatement();

				st.execute(sSQL);

			}
			catch(SQLException e){
				System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sSQL);
			} // fin del catch

		}

		
		// Defaults for row 4, which feeds vl_mediocampo. The weights are spread evenly, with
		// tackling highest at 2.0, and the row adds up to 10.0.
		if (!row4Read) {

			MZAMain.scoringWeights[4][1] = 1.5;
			MZAMain.scoringWeights[4][2] = 1.5;
			MZAMain.scoringWeights[4][3] = 1.0;
			MZAMain.scoringWeights[4][4] = 1.5;
			MZAMain.scoringWeights[4][5] = 0.0;
			MZAMain.scoringWeights[4][6] = 0.0;
			MZAMain.scoringWeights[4][7] = 0.0;
			MZAMain.scoringWeights[4][8] = 1.2;
			MZAMain.scoringWeights[4][9] = 2.0;
			MZAMain.scoringWeights[4][10] = 0.8;
			MZAMain.scoringWeights[4][11] = 0.0;
			MZAMain.scoringWeights[4][12] = 0.5;
			
			String sSQL =	"insert into MZA.ValoresSC (id_valorsc, ";

			sSQL += 		" vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
			sSQL += 		" vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";

			sSQL += 		4 + ",";

			for (int i=1; i<=12; i++) {

				if (i==1) {
					sSQL +=	MZAMain.scoringWeights[4][i]*10;
				}
				else {
					sSQL +=	"," + MZAMain.scoringWeights[4][i]*10;
				}
			}

			sSQL +=			")";

			Statement st = null;

			try {

				st = MZAMain.connection.createStatement();

				st.execute(sSQL);

			}
			catch(SQLException e){
				System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sSQL);
			} // fin del catch

		}

		
		// Defaults for row 5, which feeds vl_carrilero. Speed (2.5) and stamina (2.0) lead, with
		// ball control and crossing at 1.5, and the row adds up to 10.0.
		if (!row5Read) {

			MZAMain.scoringWeights[5][1] = 2.5;
			MZAMain.scoringWeights[5][2] = 2.0;
			MZAMain.scoringWeights[5][3] = 0.6;
			MZAMain.scoringWeights[5][4] = 0.4;
			MZAMain.scoringWeights[5][5] = 0.5;
			MZAMain.scoringWeights[5][6] = 0.0;
			MZAMain.scoringWeights[5][7] = 0.0;
			MZAMain.scoringWeights[5][8] = 1.5;
			MZAMain.scoringWeights[5][9] = 0.5;
			MZAMain.scoringWeights[5][10] = 1.5;
			MZAMain.scoringWeights[5][11] = 0.0;
			MZAMain.scoringWeights[5][12] = 0.5;
			
			String sSQL =	"insert into MZA.ValoresSC (id_valorsc, ";

			sSQL += 		" vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
			sSQL += 		" vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";

			sSQL += 		5 + ",";

			for (int i=1; i<=12; i++) {

				if (i==1) {
					sSQL +=	MZAMain.scoringWeights[5][i]*10;
				}
				else {
					sSQL +=	"," + MZAMain.scoringWeights[5][i]*10;
				}
			}

			sSQL +=			")";

			Statement st = null;

			try {

				st = MZAMain.connection.createStatement();

				st.execute(sSQL);

			}
			catch(SQLException e){
				System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sSQL);
			} // fin del catch

		}

		// Defaults for row 6, which feeds vl_ataque. Shooting (2.8) and speed (2.3) lead, and the
		// row adds up to 10.0.
		if (!row6Read) {

			MZAMain.scoringWeights[6][1] = 2.3;
			MZAMain.scoringWeights[6][2] = 1.5;
			MZAMain.scoringWeights[6][3] = 0.5;
			MZAMain.scoringWeights[6][4] = 0.4;
			MZAMain.scoringWeights[6][5] = 2.8;
			MZAMain.scoringWeights[6][6] = 0.3;
			MZAMain.scoringWeights[6][7] = 0.0;
			MZAMain.scoringWeights[6][8] = 1.5;
			MZAMain.scoringWeights[6][9] = 0.2;
			MZAMain.scoringWeights[6][10] = 0.0;
			MZAMain.scoringWeights[6][11] = 0.0;
			MZAMain.scoringWeights[6][12] = 0.5;
			
			String sSQL =	"insert into MZA.ValoresSC (id_valorsc, ";

			sSQL += 		" vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
			sSQL += 		" vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";

			sSQL += 		6 + ",";

			for (int i=1; i<=12; i++) {

				if (i==1) {
					sSQL +=	MZAMain.scoringWeights[6][i]*10;
				}
				else {
					sSQL +=	"," + MZAMain.scoringWeights[6][i]*10;
				}
			}

			sSQL +=			")";

			Statement st = null;

			try {

				st = MZAMain.connection.createStatement();

				st.execute(sSQL);

			}
			catch(SQLException e){
				System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sSQL);
			} // fin del catch

		}

	}


	/**
	 * Copies byte for byte in 1024-byte chunks and prints "File copied." on success. Returns true
	 * when copied, false when not (the error printed).
	 */
	public static boolean copyFile(String pSource, String pTarget) {

		File in = new File(pSource);
		File out = new File(pTarget);

		// FileOutputStream truncates an existing target. Both streams are closed however the copy ends.
		try (InputStream inStream = new FileInputStream(in); OutputStream outStream = new FileOutputStream(out)) {

			byte[] buffer = new byte[1024];

			int length;

			//copy the file content in bytes 

			while ((length = inStream.read(buffer)) > 0){
				outStream.write(buffer, 0, length);
			}

			inStream.close();
			outStream.close();

			System.out.println("File copied.");
			return true;

		}catch(FileNotFoundException ex){
			System.out.println(ex.getMessage() + " in the specified directory.");
			// A missing source or a target that cannot be opened, like any other I/O error, is
			// printed and told to the caller.
		}catch(IOException e){
			System.out.println(e.getMessage());	
		}
		return false;

	}

	/**
	 * Maps the four English position names to their Spanish base keys and translates those. The
	 * match is case-sensitive, and any other input, such as "goalie", returns an empty string.
	 */
	public static String translatePosition (String pStr) {

			String str_return = "";

			if (pStr.equals("Goalie")) {
				 str_return = translate(MZAMain.language,"Arquero");
			}
			else if (pStr.equals("Defender")) {
				str_return = translate(MZAMain.language,"Defensa");
			}
			else if (pStr.equals("Midfielder")) {
				str_return = translate(MZAMain.language,"Mediocampo");
			}
			else if (pStr.equals("Attacker")) {
				str_return = translate(MZAMain.language,"Ataque");
			}

			return str_return;

	}
	
	/**
	 * Appends F once for each character s is short of n. padRight("ab", 5, "-") gives "ab---". A
	 * string already n or longer comes back unchanged, and a multi-character F can make the result
	 * longer than n.
	 */
	public static String padRight(String s, int n, String F) {
		s = new String(s.toString());

		int tot = n-s.length();

		for (int i=0; i<tot; i++) {
			s = s + F;
		}

		return s;

	}

	/**
	 * Prepends F once for each character s is short of n. padLeft("7", 3, "0") gives "007". Longer
	 * strings are returned as they are.
	 */
	public static String padLeft(String s, int n, String F) {
		s = new String(s.toString());

		int tot = n-s.length();

		for (int i=0; i<tot; i++) {
			s = F + s;
		}

		return s;

	}	
	
	/**
	 * Rounds to two decimals after a small upward nudge. 2.344 becomes 2.3445, then about 234.45
	 * when multiplied by 100, rounds to 234, and returns 2.34, while 2.345 ends up as 2.35.
	 */
	public static double roundValue(double r, int digits){
		return Math.round((r+.0005)*100)/100.0;
	}

	// Closes a statement, and with it its open result set; called from finally, so it also runs after an error.
	public static void closeStatement(Statement pSt) {
		try {
			if (pSt != null) {
				pSt.close();
			}
		}catch(SQLException e){
			System.out.println(e.getMessage());
		}
	}

}
