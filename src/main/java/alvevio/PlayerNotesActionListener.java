package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to the exitButtonActionPerformed of the notes it holds.
 */
final class PlayerNotesActionListener implements ActionListener {
  private MZAPlayerNotes notes;

  PlayerNotesActionListener(MZAPlayerNotes notes) {
    this.notes = notes;
  }

  public final void actionPerformed(ActionEvent event) {
    this.notes.exitButtonActionPerformed(event);
  }
}
