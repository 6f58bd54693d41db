package alvevio;

import java.awt.Window;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/** Closes the screens' modal message boxes as they show, keeping their texts, so a test goes on. */
final class MessageCloser {

	static Timer start(List<Object> messages) {
		Set<Window> seen = new HashSet<Window>();
		Timer closer = new Timer(50, e -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
					// closed a tick after it is first seen: a box shown from another thread and closed
					// before that thread waits on it would leave the thread waiting for ever
					if (seen.add(w)) continue;
					messages.add(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
					w.dispose();
				}
			}
		});
		closer.start();
		return closer;
	}
}
