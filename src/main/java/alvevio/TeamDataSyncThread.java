/*
 * Runs one full data sync on a background thread against a remote query service, signing every
 * query with a hash of the password plus a single run-wide timestamp. It first optionally checks
 * the version, records a usage row in the local MZA.Conexion table and, when statistics are
 * allowed, uploads every stored row to a backend over HTTP and then empties the table. It then
 * pulls a fixed sequence of XML datasets: each is written to a file in homeDir, imported from that
 * file by a GetData method, optionally copied to Temporary and deleted, with training reports
 * fetched once per weekday. Afterwards it calls the window's processing and refresh methods, fills
 * null skill columns, stores the last connection time, shows the selected team and writes the log
 * list to a timestamped file. All shared state lives in static MZAMain fields such as sql,
 * connection and the log model, which each step reads and overwrites in turn.
 */
package alvevio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

import soap.client.SoapServer;
import soap.client.SoapServerProxy;

/**
 * A Thread subclass, so the whole sync inside run() happens off the thread that starts it; it
 * holds no state of its own beyond the window and otherwise reads and writes static fields of
 * MZAMain.
 */
final class TeamDataSyncThread extends Thread {
    /**
     * Main window whose check boxes, progress bar, version field, team list, tabs and processing
     * methods run() uses; set once in the constructor.
     */
    private MZAMain window;
    
    /**
     * Only stores the window; no work begins until start() is called on the thread, which then
     * invokes run().
     */
    TeamDataSyncThread(MZAMain mainWindow) {
        super();
       window = mainWindow;
    }

    /**
     * A single straight-line sequence: setup, optional version check, usage record, dataset
     * imports, post-processing and log file. Failures inside a step are printed and the next step
     * still runs, so even a partial sync ends with the log file written.
     */
    @Override
    public final void run()
    {
        // Taken once for the whole run; this value's text and the hash built from it are passed
        // unchanged to every server.query call below, so all requests of one run carry the same
        // pair.
        long timestamp = MZAMain.currentTimestamp();
        String timestampText = Long.toString(timestamp);
        // The password is trimmed, the timestamp's decimal digits are appended and the result is
        // hashed; for example password "abc" with timestamp 1234 hashes the text "abc1234".
        String pk = MZAMain.hashPassword(MZAMain.passwordField.getText().trim() + timestamp);
        // One proxy instance serves every query of this run.
        SoapServer server = new SoapServerProxy();
        // Called before anything writes to the log list or the progress bar.
        window.prepareSync();
                // Either source is enough: the ticked check box or the MZAMain.versionCheckPending
                // flag alone starts the version check.
                if(window.versionCheckBox.isSelected() || MZAMain.versionCheckPending) {
                    MZAMain.statusField.setText("");
                    MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                    // Every progress step follows this pattern: translate the message into
                    // MZAMain.language, append it to the shared log model, set the model on the
                    // list, move the progress bar and scroll the pane to the bottom so the new
                    // line is visible.
                    MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Verificando Version de MZ Assistant by tooldev ... ");
                    MZAMain.logModel.addElement(MZAMain.logMessage);
                    MZAMain.logList.setModel(MZAMain.logModel);
                    MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
                    window.progressBar.setValue(1);
                    // Setting the vertical scrollbar to its maximum scrolls the log view to its
                    // last entry.
                    MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                            logScrollPane.getVerticalScrollBar().getMaximum());
                    MZAMain.mainPanel.validate();
                    MZAMain.mainPanel.repaint();
                    // The check starts only after the log line is added and the panel repainted,
                    // so the message is on screen first.
                    window.checkVersion();
            }
            // Called before the country test below, which reads MZAMain.country, and before the
            // insert, which reads teamId, teamName and leagueName.
            window.loadTeamInfo();
            // The else branch runs when statistics are ticked and a country is known: it records the
            // connection and uploads it. Unticked, a known country's connection is recorded and the
            // user is asked first.
            if(!window.statisticsCheckBox.isSelected() || MZAMain.country.equals("NOCOUNTRY"))
            {
                Calendar.getInstance().getTime();
                AssistantUtils.getToday();
                // This timestamp text becomes the cd_conexion value of the recorded row.
                String ts = AssistantUtils.getNowTimestamp();
                // With country "NOCOUNTRY" nothing is recorded and no prompt appears, so this
                // whole branch does nothing.
                if(!MZAMain.country.equals("NOCOUNTRY"))
                {
                    // The insert is concatenated into the shared MZAMain.sql. Every text value has
                    // each single quote doubled, so a name such as O'Neil is stored as 'O''Neil';
                    // teamId goes in unquoted. User name and country are upper-cased, and in this
                    // branch the version text is stored exactly as typed.
                    MZAMain.sql = "INSERT INTO MZA.Conexion ";
                    MZAMain.sql = MZAMain.sql + "(id_equipo, cd_conexion, cd_usuario, ds_pais, ds_equipo, ds_liga, ds_version, ds_deporte) VALUES (";
                    MZAMain.sql = MZAMain.sql + MZAMain.teamId+ "," ;
                    MZAMain.sql = MZAMain.sql + "'" + ts + "'," ;
                    MZAMain.sql = MZAMain.sql + "'" + MZAMain.userName.toUpperCase().replace("'", "''") + "'," ;
                    MZAMain.sql = MZAMain.sql + "'" + MZAMain.country.toUpperCase().replace("'", "''") + "'," ;
                    MZAMain.sql = MZAMain.sql + "'" + String.valueOf(MZAMain.teamName).replace("'", "''") + "'," ;
                    MZAMain.sql = MZAMain.sql + "'" + String.valueOf(MZAMain.leagueName).replace("'", "''") + "'," ;
                    MZAMain.sql = MZAMain.sql + "'" + window.versionField.getText().replace("'", "''") + "'," ;
                    MZAMain.sql = MZAMain.sql + "'" + "soccer" + "'" ;
                    MZAMain.sql = MZAMain.sql + ")" ;                    
                    // try-with-resources closes the statement; on SQLException the message and the
                    // failing SQL are printed and the run carries on.
                    try (Statement st = MZAMain.connection.createStatement()) {
                        st.execute(MZAMain.sql);
                    }catch(SQLException eq) {System.out.println("Error ejecutando el query " + eq.getMessage() + " SQL: " + MZAMain.sql);}
                    // The opt-in question appears only when MZAMain.askStatistics is set;
                    // otherwise the row just stays in the table until a later run uploads it.
                    if(MZAMain.askStatistics)
                    {
                        // The question lists, one per line, the fields that would be sent, each
                        // translated; the replace calls strip the trailing colon from the country
                        // and league labels.
                        String message = AssistantUtils.translate(MZAMain.language, "Participar de Estadisticas de Uso de MZ Assistant") + "?";
                        message = message + "\n" + AssistantUtils.translate(MZAMain.language, "La informacion que se envia para la estadisticas es:");
                        message = message + "\n" + AssistantUtils.translate(MZAMain.language, "EquipoID");
                        message = message + "\n" + AssistantUtils.translate(MZAMain.language, "Nombre");
                        message = message + "\n" + AssistantUtils.translate(MZAMain.language, "Usuario");
                        message = message + "\n" + AssistantUtils.translate(MZAMain.language, "Fecha");
                        message = message + "\n" + AssistantUtils.translate(MZAMain.language, "Pais:").replace(":", "");
                        message = message + "\n" + AssistantUtils.translate(MZAMain.language, "Liga:").replace(":", "");
                        message = message + "\n" + AssistantUtils.translate(MZAMain.language, "Dicha informacion se prodra visualizar en") + " " + "www.toolsite.example";
                        // With null options the dialog shows the standard Yes and No buttons. Only
                        // an explicit Yes returns YES_OPTION, so closing the dialog counts the
                        // same as No.
                        int selectedOption =
                                JOptionPane.showOptionDialog(MZAMain.logList, message, "MZ Assistant by tooldev",
                                                             JOptionPane.YES_NO_OPTION,
                                                             JOptionPane.QUESTION_MESSAGE,
                                                             null, null, "No");
                        if (selectedOption == JOptionPane.YES_OPTION)
                        {
                            // Ticking the box makes the negated condition above false on the next
                            // run, so later syncs take the upload branch without asking.
                            window.statisticsCheckBox.setSelected(true);
                            // Every row is read, not only the one just inserted, so rows recorded
                            // on earlier runs without consent are sent now as well.
                            MZAMain.sql = "select * from MZA.Conexion";                                
                            try (Statement st = MZAMain.connection.createStatement()) {
                                ResultSet rs = st.executeQuery(MZAMain.sql);                            
                                while (rs.next()) 
                                {
                                    // Spaces cannot stay raw in the query string, so each one
                                    // becomes the marker [*]; for example a league named "Div 1"
                                    // is sent as Div[*]1. No other character is encoded.
                                    String cdconexion = rs.getString("cd_conexion").replace(" ", "[*]");
                                    String pais = rs.getString("ds_pais").replace(" ", "[*]");
                                    String nombre = rs.getString("ds_equipo").replace(" ", "[*]");
                                    String liga = rs.getString("ds_liga").replace(" ", "[*]");
                                    // One GET URL per row, carrying team id, user, connection
                                    // time, country, team name, league, sport and version as query
                                    // parameters.
                                    String link =  MZAMain.backendUrl+ "/RegistrarUsoJava.php?idequipo="+ rs.getString("id_equipo") + "&cdusuario="+ rs.getString("cd_usuario") + "&dtconexion="+ cdconexion+ "&pais="+pais+ "&nombre="+ nombre+ "&liga="+ liga+ "&sport="+ rs.getString("ds_deporte") + "&version=" + rs.getString("ds_version");                     
                                    URL u;
                                    InputStream is = null;
                                    try {
                                        // Any failure for a row, such as a malformed URL, a
                                        // network error or an error status raised by
                                        // getInputStream, is caught and printed, and the loop
                                        // moves on to the next row.
                                        u = new URL(link);
                                        URLConnection con;
                                        con = u.openConnection();
                                        con.setDoInput(true);
                                        is = con.getInputStream();
                                        // The response body is only read and echoed line by line
                                        // to standard output; nothing else uses it.
                                        BufferedReader br =new BufferedReader(new InputStreamReader(is));                            
                                        String line = new String();
                                        while ((line = br.readLine()) != null) {
                                           System.out.println(line);
                                        }
                                    } catch (Exception e){ 
                                        System.out.println("Exception\n"+e);
                                    }                             
                                    finally {
                                        // Runs even when reading failed; a failure while closing
                                        // is printed.
                                        try { if (is != null) is.close(); } catch (IOException eis) { System.out.println(eis.getMessage()); }
                                    }
                                }
                                // The statement itself is closed by the enclosing
                                // try-with-resources.
                                rs.close();
                            } catch (Exception etfx) {
                                etfx.printStackTrace();
                            }
                            // Emptying the table follows the loop whatever each upload returned,
                            // so every row read above is removed once the user has agreed.
                            MZAMain.sql = "delete from MZA.Conexion";
                            try (Statement st = MZAMain.connection.createStatement()) {
                                st.execute(MZAMain.sql);
                            } catch(SQLException eq) {
                                System.out.println("Error ejecutando el query "
                                                   + eq.getMessage() + " SQL: " +
                                                   MZAMain.sql);
                            }                                
                        }                            
                    }
                }                        
            }
            else
            {
                // Same steps as the prompt path, with two differences: no question is asked and
                // the stored version gets a "java" prefix.
                Calendar.getInstance().getTime();
                AssistantUtils.getToday();
                String ts = AssistantUtils.getNowTimestamp();
                // Row built exactly as in the other branch, with the same quote doubling and
                // upper-casing.
                MZAMain.sql = "INSERT INTO MZA.Conexion ";
                MZAMain.sql = MZAMain.sql + "(id_equipo, cd_conexion, cd_usuario, ds_pais, ds_equipo, ds_liga, ds_version, ds_deporte) VALUES (";
                MZAMain.sql = MZAMain.sql + MZAMain.teamId+ "," ;
                MZAMain.sql = MZAMain.sql + "'" + ts + "'," ;
                MZAMain.sql = MZAMain.sql + "'" + MZAMain.userName.toUpperCase().replace("'", "''") + "'," ;
                MZAMain.sql = MZAMain.sql + "'" + MZAMain.country.toUpperCase().replace("'", "''") + "'," ;
                MZAMain.sql = MZAMain.sql + "'" + String.valueOf(MZAMain.teamName).replace("'", "''") + "'," ;
                MZAMain.sql = MZAMain.sql + "'" + String.valueOf(MZAMain.leagueName).replace("'", "''") + "'," ;
                // For example, version field "3.2" is stored as java3.2.
                MZAMain.sql = MZAMain.sql + "'" + "java" + window.versionField.getText().replace("'", "''") + "'," ;
                MZAMain.sql = MZAMain.sql + "'" + "soccer" + "'" ;
                MZAMain.sql = MZAMain.sql + ")" ;                    
                try (Statement st = MZAMain.connection.createStatement()) {
                    st.execute(MZAMain.sql);
                }catch(SQLException eq) {System.out.println("Error ejecutando el query " + eq.getMessage() + " SQL: " + MZAMain.sql);}
                // Reads and uploads every stored row, including ones recorded on earlier runs
                // while statistics were off.
                MZAMain.sql = "select * from MZA.Conexion";                                
                try (Statement st = MZAMain.connection.createStatement()) {
                    ResultSet rs = st.executeQuery(MZAMain.sql);                            
                    while (rs.next()) 
                    {
                        // Same [*] substitution for spaces as in the prompt path.
                        String cdconexion = rs.getString("cd_conexion").replace(" ", "[*]");
                        String pais = rs.getString("ds_pais").replace(" ", "[*]");
                        String nombre = rs.getString("ds_equipo").replace(" ", "[*]");
                        String liga = rs.getString("ds_liga").replace(" ", "[*]");
                        // Same parameter list as the upload in the prompt path.
                        String link =  MZAMain.backendUrl+ "/RegistrarUsoJava.php?idequipo="+ rs.getString("id_equipo") + "&cdusuario="+ rs.getString("cd_usuario") + "&dtconexion="+ cdconexion+ "&pais="+pais+ "&nombre="+ nombre+ "&liga="+ liga+ "&sport="+ rs.getString("ds_deporte") + "&version=" + rs.getString("ds_version");                     
                        URL u;
                        InputStream is = null;
                        try {
                            // Failures are caught per row and printed, so one bad row does not
                            // stop the others.
                            u = new URL(link);
                            URLConnection con;
                            con = u.openConnection();
                            con.setDoInput(true);
                            is = con.getInputStream();
                            BufferedReader br =new BufferedReader(new InputStreamReader(is));                            
                            String line = new String();
                            while ((line = br.readLine()) != null) {
                               System.out.println(line);
                            }
                        } catch (Exception e){ 
                            System.out.println("Exception\n"+e);
                        } 
                        finally {
                            // The stream is closed even after a failed read.
                            try { if (is != null) is.close(); } catch (IOException eis) { System.out.println(eis.getMessage()); }
                        }
                    }
                    rs.close();
                } catch (Exception etfx) {
                    etfx.printStackTrace();
                }
                // Deletion runs after the upload loop regardless of each upload's outcome.
                MZAMain.sql = "delete from MZA.Conexion";        
                try (Statement st = MZAMain.connection.createStatement()) {
                    st.execute(MZAMain.sql);
                } catch(SQLException eq) {
                    System.out.println("Error ejecutando el query "
                                       + eq.getMessage() + " SQL: " +
                                       MZAMain.sql);
                }    
            }
        
            /// Analizo Team
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // First dataset step; the progress bar is set to 1.
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Equipo ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            window.progressBar.setValue(1);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            // Every dataset below follows the same steps: query the server, write the XML to
            // homeDir, import it from that file, optionally copy it to homeDir/Temporary, then delete it. A
            // RemoteException skips only that dataset, and the later steps still run.
            try {
                // The last argument names the dataset and team, e.g. team 123 gives "Team(123)". A
                // RemoteException jumps to the outer catch, so no file is written and no import
                // happens for this dataset, while later datasets still run.
                String xmlTeam =server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName,
                                   pk, timestampText, "soccer",
                                   "Team(" + MZAMain.teamId +
                                   ")");
                // Fixed file name in homeDir, overwritten on each run.
                File teamXML =
                        new File(MZAMain.homeDir + MZAMain.separator + "Team.xml");
                try {
                    // The XML is written to disk first because the GetData import methods take a
                    // File rather than the string.
                    AssistantUtils.writeFile(teamXML, xmlTeam);
                    System.out.println("Inicio LeerXMLTeam");
                    // Import runs only after the write succeeded; an IOException from either call
                    // is printed, and the copy and delete below still run.
                    GetData.importTeamsAndPlayers(teamXML);
                    System.out.println("Fin LeerXMLTeam");
                } catch (FileNotFoundException x) {
                    x.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                // Keep-files copies the file into a Temporary folder beside it under the same
                // name, before it is deleted.
                if(MZAMain.keepFilesCheckBox.isSelected())
                AssistantUtils.copyFile(teamXML.toString(),teamXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + teamXML.getName());
                // The working file is deleted whether the import succeeded or not.
                teamXML.delete();
            } catch (RemoteException mera) {
                mera.printStackTrace();
            }
            /// Analizo Campo de Entrenamiento
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Campo de Entrenamiento ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            // Second dataset; progress 2.
            window.progressBar.setValue(2);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            try {
                // Same query pattern with "TrainingCamp(teamId)".
                String xmlTrainingCamp =
                        server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName,
                                   pk, timestampText, "soccer",
                                   "TrainingCamp(" +
                                   MZAMain.teamId + ")");
                File trainingcampXML =
                        new File(MZAMain.homeDir + MZAMain.separator + "TrainingCamp.xml");
                try {
                    AssistantUtils.writeFile(trainingcampXML, xmlTrainingCamp);
                    System.out.println("Inicio LeerXMLTrainingCamp");
                    // The camp data is loaded from the file just written; any IOException is
                    // printed and cleanup still follows.
                    GetData.loadTrainingCamps(trainingcampXML);
                    System.out.println("Fin LeerXMLTrainingCamp");
                } catch (FileNotFoundException x) {
                    x.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                if(MZAMain.keepFilesCheckBox.isSelected())
                AssistantUtils.copyFile(trainingcampXML.toString(),trainingcampXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + trainingcampXML.getName());
                trainingcampXML.delete();
            } catch (RemoteException mera) {
                mera.printStackTrace();
            }
            
            // Cargo los datos de TrainingPositions
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // This step and the next append the same log text, so it appears twice in the log
            // while the bar moves from 3 to 4.
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Entrenamientos Jugadores ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            window.progressBar.setValue(3);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                logScrollPane.getVerticalScrollBar().getMaximum());
            try {
            String xmlTrainingPositions =
                    server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName,
                            pk, timestampText, "soccer",
                            "TrainingPositions(" + MZAMain.teamId + ")");
                // Fixed file name for training positions in homeDir.
                File trainingpositionsXML = new File(MZAMain.homeDir + MZAMain.separator + "TrainingPositions.xml");
                try {
                    AssistantUtils.writeFile(trainingpositionsXML, xmlTrainingPositions);
                    System.out.println("Inicio LeerXMLTrainingPositions");
                    // Imported from the file, then copied and deleted like every other dataset.
                    GetData.importTrainingPositions(trainingpositionsXML);
                    System.out.println("Fin LeerXMLTrainingPositions");
                } catch (FileNotFoundException x) {
                    x.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                if(MZAMain.keepFilesCheckBox.isSelected())
                AssistantUtils.copyFile(trainingpositionsXML.toString(),trainingpositionsXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + trainingpositionsXML.getName());
                // Deleted whether or not the import worked.
                trainingpositionsXML.delete();
            } catch (RemoteException mera) {
                mera.printStackTrace();
            }

            ///// Analizo Entrenamientos de Jugadores
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Entrenamientos Jugadores ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            window.progressBar.setValue(4);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            // The value is compared with Calendar.SUNDAY, so it follows Calendar numbering where
            // Sunday is 1; remapping Sunday to 7 gives 2 for Monday up to 7 for Sunday.
            int n = AssistantUtils.getDayOfWeek();
            if (n == Calendar.SUNDAY)
                n = 7;
            // Recorro los dias de la semana hasta hoy (domingo excluido)
            for (int counter = 2;counter <= n; counter++) {
                int baseDay = 1;
                // For n from 2 to 7 baseDay equals n, so dayOffset below is counter minus n and
                // never positive.
                switch (n) {
                case 1:
                    baseDay = 8;
                    break;
                case 2:
                    baseDay = 2;
                    break;
                case 3:
                    baseDay = 3;
                    break;
                case 4:
                    baseDay = 4;
                    break;
                case 5:
                    baseDay = 5;
                    break;
                case 6:
                    baseDay = 6;
                    break;
                case 7:
                    baseDay = 7;
                    break;
                default:
                    baseDay = 1;
                }
                // Example on a Wednesday, n = 4: counter 2, 3, 4 gives offsets -2, -1, 0, that is
                // Monday, Tuesday and today.
                int dayOffset = -(baseDay - counter);
                Calendar c = Calendar.getInstance(); // Creo el contenedor del Calendario                     
                Calendar cfechahoy = Calendar.getInstance(); // Creo el contenedor del Calendario                     
                // c moves back by the offset from the current moment, keeping the time of day.
                c.add(Calendar.DATE, dayOffset);
                // On a Sunday n is 7 and offset 0 lands on today, which the DAY_OF_WEEK test
                // rejects, so only Monday to Saturday are processed. c is created before
                // cfechahoy, so at offset 0 it is not after it.
                if((c.before(cfechahoy) || c.equals(cfechahoy)) && c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
                {
                    // This text is compared with the date part of dt_entrenamiento in the query
                    // below.
                    String dateText = AssistantUtils.formatCalendar(c);
                    System.out.println(dateText);
                    // Counts that day's training rows whose skill is not 'NoChange'. A day already
                    // holding a real change is skipped; a day with no rows or only NoChange rows
                    // is fetched again on every run.
                    MZAMain.sql =
                            "select count(*) as contador from MZA.Entrenamientos where " +
                            "CAST(dt_entrenamiento AS DATE) = '" + dateText +"' "  +
                            "and cd_habilidad <> 'NoChange'" ;
                    try (Statement stv = MZAMain.connection.createStatement()) {
                        ResultSet rsv =
                                stv.executeQuery(MZAMain.sql);
                        // count(*) returns exactly one row, so a single next() is enough.
                        rsv.next();
                        if (rsv.getLong(1) == 0) 
                        {
                            /////// Para analizar el entrenamiento
                        try {
                            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                            // dayNames is indexed by counter, so entries 2 to 7 are the ones used.
                            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language,"Analizando Entrenamiento del dia " +AssistantUtils.translate(MZAMain.language,MZAMain.dayNames[counter]) + " ... ");
                            MZAMain.logModel.addElement(MZAMain.logMessage);
                            MZAMain.logList.setModel(MZAMain.logModel);
                            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
                            window.progressBar.setValue(4);
                            MZAMain.mainPanel.validate();
                            MZAMain.mainPanel.repaint();
                            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                                    logScrollPane.getVerticalScrollBar().getMaximum());
                            // The report index is counter minus 1, so Monday asks for
                            // TrainingReport(1) and Saturday for TrainingReport(6).
                            String xmlTrainingReport = server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName, pk, timestampText, "soccer", "TrainingReport(" + (counter - 1) + ")");
                            // The file name carries the same number, e.g. TrainingReport3.xml for
                            // Wednesday.
                            File trainingReportXML =
                                    new File(MZAMain.homeDir + MZAMain.separator + "TrainingReport" + (counter - 1) + ".xml");
                            try {
                                AssistantUtils.writeFile(trainingReportXML,
                                                         xmlTrainingReport);
                                System.out.println("Inicio LeerXMLTrainingReport");
                                // Imported from the file; IO failures are printed and the copy and
                                // delete still run.
                                GetData.importTrainingReport(trainingReportXML);
                                System.out.println("Fin LeerXMLTrainingReport");
                            } catch (FileNotFoundException x) {
                                x.printStackTrace();
                            } catch (IOException ioe) {
                                ioe.printStackTrace();
                            }
                            if (MZAMain.keepFilesCheckBox.isSelected())
                                AssistantUtils.copyFile(trainingReportXML.toString(),
                                                        trainingReportXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + trainingReportXML.getName());
                            // Each day's file is removed after its import.
                            trainingReportXML.delete();
                            } catch (RemoteException mera) {
                                mera.printStackTrace();
                            }
                        
                        }
                        // Failures here print only the message, not the SQL text.
                        try (Statement st = MZAMain.connection.createStatement()) {
                            st.execute(MZAMain.sql);
                        }catch(SQLException eq) {System.out.println("Error ejecutando el query " + eq.getMessage());}

                        rsv.close();
                    } catch (Exception etfx) {
                        etfx.printStackTrace();
                    }                                            
                }
            }
            //// Analizo Transferencias 
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Transferencias ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            // Progress stays at 4, the value used by the training steps.
            window.progressBar.setValue(4);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            try {
            // Same query pattern with "TransferHistory(teamId)".
            String xmlTransferHistory = server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName, pk, timestampText, "soccer", "TransferHistory(" + MZAMain.teamId + ")");
            File transferhistoryXML = new File(MZAMain.homeDir + MZAMain.separator + "TransferHistory.xml");
            try {
                AssistantUtils.writeFile(transferhistoryXML, xmlTransferHistory);
                System.out.println("Inicio LeerXMLTransferHistory");
                GetData.importTransferHistory(transferhistoryXML);
                System.out.println("Fin LeerXMLTransferHistory");
            } catch (FileNotFoundException x) {
                x.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            if (MZAMain.keepFilesCheckBox.isSelected())
                AssistantUtils.copyFile(transferhistoryXML.toString(), transferhistoryXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + transferhistoryXML.getName());
            transferhistoryXML.delete();
            } catch (RemoteException mera) {
                mera.printStackTrace();
            }

            ///// Analizo TacticPositions
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Tacticas ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            // Progress 5 for tactics.
            window.progressBar.setValue(5);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                logScrollPane.getVerticalScrollBar().getMaximum());
            try {
            // Same query pattern with "TacticPositions(teamId)".
            String xmlTacticPositions = server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName, pk, timestampText, "soccer", "TacticPositions(" + MZAMain.teamId + ")");
            File tacticpositions = new File(MZAMain.homeDir + MZAMain.separator + "TacticPositions.xml");
            try {
                AssistantUtils.writeFile(tacticpositions, xmlTacticPositions);
                System.out.println("Inicio LeerXMLTacticPositions");
                GetData.importTacticPositions(tacticpositions);
                System.out.println("Fin LeerTacticPositions");
            } catch (FileNotFoundException x) {
                x.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            if (MZAMain.keepFilesCheckBox.isSelected())
                AssistantUtils.copyFile(tacticpositions.toString(), tacticpositions.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + tacticpositions.getName());
            tacticpositions.delete();
            } catch(RemoteException mera) {
                mera.printStackTrace();
            }

            ///// Analizo Estado Financiero
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Estado Financiero ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            // Progress 6 for the economy data.
            window.progressBar.setValue(6);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            try {
                String xmlEconomyTransactions =
                        server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName,
                           pk, timestampText, "soccer",
                           "EconomyTransactions(" +
                           MZAMain.teamId + ")");
                File economyXML =
                        new File(MZAMain.homeDir + MZAMain.separator + "EconomyTransactions.xml");
                try {
                    AssistantUtils.writeFile(economyXML, xmlEconomyTransactions);
                    System.out.println("Inicio LeerXMLEconomyTransactions");
                    // Transactions are imported from the file just written.
                    GetData.importTransactions(economyXML);
                    System.out.println("Fin LeerXMLEconomyTransactions");
                } catch (FileNotFoundException x) {
                    x.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                if(MZAMain.keepFilesCheckBox.isSelected())
                AssistantUtils.copyFile(economyXML.toString(),economyXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + economyXML.getName());
                economyXML.delete();
            } catch (RemoteException mera) {
                mera.printStackTrace();
            }
            ///// Analizo Coaches
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Entrenamiento ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            // Progress 7 for coaches.
            window.progressBar.setValue(7);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            try {
                String xmlCoaches =
                        server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName,
                           pk, timestampText, "soccer", 
                           "Coaches(" + MZAMain.teamId + ")");
                File coachesXML =
                        new File(MZAMain.homeDir + MZAMain.separator + "Coaches.xml");
                try {
                    AssistantUtils.writeFile(coachesXML, xmlCoaches);
                    System.out.println("Inicio LeerXMLCoaches");
                    GetData.loadCoaches(coachesXML);
                    System.out.println("Fin LeerXMLCoaches");
                } catch (FileNotFoundException x) {
                    x.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                if(MZAMain.keepFilesCheckBox.isSelected())
                AssistantUtils.copyFile(coachesXML.toString(),coachesXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + coachesXML.getName());
                coachesXML.delete();
            } catch (RemoteException mera) {
                mera.printStackTrace();
            }

            ///// Analizo Standings y Fixture
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Liga y Fixture de Liga ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            // Progress 8; this log line covers both standings and the schedule below.
            window.progressBar.setValue(8);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            try {
                // Same query pattern with "LeagueStandings(teamId)".
                String xmlLeagueStandings = server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName, pk, timestampText, "soccer", "LeagueStandings(" + MZAMain.teamId + ")");
                File leaguestandingsXML = new File(MZAMain.homeDir + MZAMain.separator + "LeagueStandings.xml");
                try {
                    AssistantUtils.writeFile(leaguestandingsXML, xmlLeagueStandings);
                    System.out.println("Inicio LeerXMLLeagueStandings");
                    GetData.importStandings(leaguestandingsXML);
                    System.out.println("Fin LeerXMLLeagueStandings");
                } catch (FileNotFoundException x) {
                    x.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                if (MZAMain.keepFilesCheckBox.isSelected())
                    AssistantUtils.copyFile(leaguestandingsXML.toString(), leaguestandingsXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + leaguestandingsXML.getName());
                leaguestandingsXML.delete();
            } catch (RemoteException mera) {
                mera.printStackTrace();
            }
            // The schedule gets no log line of its own; only the bar moves to 9 and the panel
            // redraws.
            window.progressBar.setValue(9);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            try {
                    // Same query pattern with "LeagueSchedule(teamId)".
                    String xmlLeagueSchedule = server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName, pk, timestampText, "soccer", "LeagueSchedule(" + MZAMain.teamId + ")");
                    File leagueScheduleXML = new File(MZAMain.homeDir + MZAMain.separator + "LeagueSchedule.xml");
                    try {
                        AssistantUtils.writeFile(leagueScheduleXML, xmlLeagueSchedule);
                        System.out.println("Inicio LeerXMLLeagueSchedule");
                        GetData.importSchedule(leagueScheduleXML);
                        System.out.println("Fin LeerXMLLeagueSchedule");
                    } catch (FileNotFoundException x) {
                        x.printStackTrace();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                    if (MZAMain.keepFilesCheckBox.isSelected())
                        AssistantUtils.copyFile(leagueScheduleXML.toString(), leagueScheduleXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + leagueScheduleXML.getName());
                    leagueScheduleXML.delete();
                }catch (RemoteException mera) {
                    mera.printStackTrace();
                }


            ///// Analizo Estadio
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Estadio ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            // Progress 10 for the stadium.
            window.progressBar.setValue(10);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            try {
                String xmlstadiums = server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName, pk, timestampText, "soccer", "Stadium(" + MZAMain.teamId + ")");
                File stadiumsXML = new File(MZAMain.homeDir + MZAMain.separator + "Stadium.xml");
                try {
                    AssistantUtils.writeFile(stadiumsXML, xmlstadiums);
                    System.out.println("Inicio LeerXMLStadium");
                    GetData.loadStadiums(stadiumsXML);
                    System.out.println("Fin LeerXMLStadium");
                } catch (FileNotFoundException x) {
                    x.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                if (MZAMain.keepFilesCheckBox.isSelected())
                    AssistantUtils.copyFile(stadiumsXML.toString(), stadiumsXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + stadiumsXML.getName());
                stadiumsXML.delete();
            } catch (RemoteException mera) {
                mera.printStackTrace();
            }

            ///// Analizo Partidos
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Analizando Partidos ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            // Progress 11 for the match list.
            window.progressBar.setValue(11);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            try {
                // Same query pattern with "MatchList(teamId)".
                String xmlMatchList = server.query(MZAMain.apiUser, MZAMain.apiPassword, MZAMain.userName, pk, timestampText, "soccer", "MatchList(" + MZAMain.teamId + ")");
                File matchListXML = new File(MZAMain.homeDir + MZAMain.separator + "MatchList.xml");
                try {
                    AssistantUtils.writeFile(matchListXML, xmlMatchList);
                    System.out.println("Inicio LeerXMLMatchList");
                    GetData.loadMatchList(matchListXML);
                    System.out.println("Fin LeerXMLMatchList");
                } catch (FileNotFoundException x) {
                    x.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                if (MZAMain.keepFilesCheckBox.isSelected())
                    AssistantUtils.copyFile(matchListXML.toString(), matchListXML.getParent() + MZAMain.separator + "Temporary" + MZAMain.separator + matchListXML.getName());
                matchListXML.delete();
            } catch (RemoteException mera) {
                mera.printStackTrace();
            }
            // Status text is cleared once all downloads are finished.
            MZAMain.statusField.setText("");
            // Players and training are processed only when players, skills or all was chosen, and
            // processPlayers always runs before processTraining.
            if (MZAMain.playersOption || MZAMain.skillsOption ||MZAMain.allOption) {
                window.processPlayers();            
                window.processTraining();
            }
            // Columnas de habilidades que no pueden quedar en null
            String[] campos = new String[100];
            // Only indices 1 to 22 are filled and the loop reads exactly those; each skill has its
            // max column followed by its current column.
            campos[1] = "ic_max_velocidad";
            campos[2] = "ic_velocidad";
            campos[3] = "ic_max_resistencia";
            campos[4] = "ic_resistencia";
            campos[5] = "ic_max_inteligencia";
            campos[6] = "ic_inteligencia";
            campos[7] = "ic_max_pase";
            campos[8] = "ic_pase";
            campos[9] = "ic_max_remate";
            campos[10] = "ic_remate";
            campos[11] = "ic_max_cabeza";
            campos[12] = "ic_cabeza";
            campos[13] = "ic_max_atajando";
            campos[14] = "ic_atajando";
            campos[15] = "ic_max_control";
            campos[16] = "ic_control";
            campos[17] = "ic_max_entrada";
            campos[18] = "ic_entrada";
            campos[19] = "ic_max_cruce";
            campos[20] = "ic_cruce";
            campos[21] = "ic_max_balon_parado";
            campos[22] = "ic_balon_parado";
            // For each of the 22 columns, rows whose value is null are set to false; rtrim of null
            // is null, so non-null values are untouched. This runs after processPlayers, so rows
            // written there are covered too.
            for (int i = 1; i <= 22; i++) {
                MZAMain.sql =
                        "update MZA.Jugadores set " + campos[i] + " = false";
                MZAMain.sql =
                        MZAMain.sql + " where rtrim(" + campos[i] + ") is null";
                try (Statement stg = MZAMain.connection.createStatement()) {
                    stg.execute(MZAMain.sql);
                } catch (SQLException eq) {
                    System.out.println("Error ejecutando el query " +
                            eq.getMessage() + " SQL: " + MZAMain.sql);
                }
            }
            // Matches are processed and the match and standings views refreshed only for the
            // matches or all option.
            if (MZAMain.matchesOption || MZAMain.allOption) {
            window.processMatches();
            window.refreshMatches();
            window.refreshStandings();
            }
            if (MZAMain.playersOption && MZAMain.matchesOption) {
                MZAMain.loadPlayers("TODOS");
                window.refreshGrids("TODO");
            } else {
                if (MZAMain.playersOption) {
                    MZAMain.loadPlayers("TODOS");
                    window.refreshGrids("SOLOJUGADORES");
                }
                if(MZAMain.matchesOption) 
                    window.refreshGrids("SOLOPARTIDOS");
                window.refreshGrids("SOLOLIGA");
            }                
            MZAMain.logList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            MZAMain.logMessage = AssistantUtils.translate(MZAMain.language, "Proceso finalizado ... ");
            MZAMain.logModel.addElement(MZAMain.logMessage);
            MZAMain.logList.setModel(MZAMain.logModel);
            MZAMain.logList.setSelectedIndex(MZAMain.logModel.getSize());
            // Final progress value 12 once every step has run.
            window.progressBar.setValue(12);
            MZAMain.mainPanel.validate();
            MZAMain.mainPanel.repaint();
            MZAMain.logList.repaint();
            MZAMain.logScrollPane.getVerticalScrollBar().setValue(MZAMain.
                    logScrollPane.getVerticalScrollBar().getMaximum());
            // This one timestamp text is stored in the Parametros row with code CONEXION and shown
            // in the label below.
            MZAMain.lastConnection = AssistantUtils.getNowTimestamp();
            MZAMain.sql = "update MZA.Parametros";
            MZAMain.sql =MZAMain.sql + " set ds_parametro = '" + MZAMain.lastConnection + "'";
            MZAMain.sql =MZAMain.sql + " where cd_parametro = 'CONEXION'";
            try (Statement st = MZAMain.connection.createStatement()) {
                st.execute(MZAMain.sql);
            }catch(SQLException eq) {System.out.println("Error ejecutando el query " + eq.getMessage() + " SQL: " + MZAMain.sql);}
            window.lastConnectionLabel.setText(MZAMain.lastConnection);
            // Any exception inside this block is swallowed, so failing to show a team does not
            // stop the remaining steps.
            try{
                // When nothing is selected, the first entry is selected.
                if (window.teamList.isSelectionEmpty()) window.teamList.setSelectedIndex(0);
                window.teamList.getSelectedValue();                
                int selectedIndex = window.teamList.getSelectedIndex();
                // teams is read one row past the list index, so list entry 0 reads teams[1], and
                // column 1 is passed to showTeam. With an empty list the index is -1, which reads
                // row 0, and showTeam is skipped because the selection stays empty.
                String selectedId = MZAMain.teams[selectedIndex + 1][1];                
                if(!window.teamList.isSelectionEmpty())
                {
                    window.showTeam(selectedId);                
                }
            }
            catch(Exception esd) { }
            // Switches the view to tab index 1 once the sync is done.
            window.tabs.setSelectedIndex(1);
                MZAMain.statusField.setText("");
                // Clears the shared reference to the sync thread before the log file is written.
                MZAMain.syncThread = null;
                // The log file is named from a timestamp key and placed in a Logs folder under
                // homeDir.
                String logName = AssistantUtils.getTimestampKey();
                String logs = "";
                File logFile = new File(MZAMain.homeDir + MZAMain.separator + "Logs" + MZAMain.separator + logName + ".txt");
                // Each log entry is trimmed and ends with a newline, building the whole file text
                // in one string.
                for (int i=0;i<MZAMain.logList.getModel().getSize();i++)
                {
                    logs = logs + MZAMain.logList.getModel().getElementAt(i).toString().trim() + "\n";                    
                }    
                try {
                        // A write failure is printed and the run ends there.
                        AssistantUtils.writeFile(logFile, logs);
                    } catch (FileNotFoundException ex) {
                        ex.printStackTrace();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
        }
}
