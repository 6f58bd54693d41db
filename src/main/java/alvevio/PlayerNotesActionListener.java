package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAPlayerNotes.access$000 for the notes it holds.
 */
final class PlayerNotesActionListener implements ActionListener {
  private MZAPlayerNotes notes;

  PlayerNotesActionListener(MZAPlayerNotes notes) {
    this.notes = notes;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAPlayerNotes.access$000(this.notes, event);
  }
}
