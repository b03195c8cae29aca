/*
 * Drives the calnoLin Story activity under Robolectric by reading the current layout and clicking
 * its buttons by number. screen renders one screen as text and can tap a button on it, and tap
 * plays a sequence of taps and then returns the screen that results. play is a manual run,
 * switched on by the "taps" system property.
 */
package toucherCore.Framework;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import android.view.View;
import android.widget.*;

import calnoLin.Story;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
	TouchBase story = Robolectric.setupActivity(Story.class);

	/**
	 * Renders images as "[resource name]" and numbers buttons from 1. It clicks the button whose
	 * number equals tap, and a tap of 0 clicks nothing.
	 */
	String screen(int tap) {
		LinearLayout layout = story.layout;
		String screen = "";
		for (int i = 0, button = 0; i < layout.getChildCount(); i++) {
			View view = layout.getChildAt(i);
			if (view instanceof ImageView)
				screen += "[" + story.getResources().getResourceEntryName(
						shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()) + "]\n";
			else
				screen += (view instanceof Button ? ++button + ") " : "") + ((TextView) view).getText() + "\n";
			// The click puts a new screen in story.layout, but the loop keeps walking the old
			// layout it captured, so the returned text shows the screen as it was before the tap.
			if (view instanceof Button && button == tap)
				view.performClick();
		}
		return screen;
	}

	String tap(int... buttons) {
		for (int button : buttons)
			screen(button);
		return screen(0);
	}

	@Test
	public void play() {
		// The test is skipped unless run with, for example, -Dtaps=1,2, which prints each screen
		// in turn.
		Assume.assumeNotNull(System.getProperty("taps"));
		for (String button : System.getProperty("taps").split(","))
			System.out.println(screen(Integer.parseInt(button)));
		System.out.println(screen(0));
	}

	@Test
	public void playsToTheBestLevel() {
		assertTrue(tap(1, 1, 1).contains("Final score: 1000\nMs. Valentine"));
	}

	@Test
	public void diesThroughLifeThenHumanity() {
		assertTrue(tap(1, 2).startsWith("[skulls_and_smoke]\nYou finally"));
		assertTrue(tap(1, 1).startsWith("[alley]"));
		assertTrue(tap(2).contains("You feel"));
		// Cool stops at 0; Deaths reset.
		assertTrue(tap(1).matches("Coolness: 0 (?s).*Deaths: 1 no.*"));
		assertFalse(story.IsDead(story.stats, "infection"));
	}
}
