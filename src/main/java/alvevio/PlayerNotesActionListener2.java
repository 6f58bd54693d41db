package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to the saveButtonActionPerformed of the notes it holds.
 */
final class PlayerNotesActionListener2 implements ActionListener {
  private MZAPlayerNotes notes;

  PlayerNotesActionListener2(MZAPlayerNotes notes) {
    this.notes = notes;
  }

  public final void actionPerformed(ActionEvent event) {
    this.notes.saveButtonActionPerformed(event);
  }
}
