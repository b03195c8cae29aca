package toucherCore.Framework;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.widget.*;

import calnoLin.Story;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
	Story story = Robolectric.setupActivity(Story.class);

	// the screen as a player sees it, its buttons numbered from 1; then taps the button numbered tap.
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

	// the start: taps the buttons given in -Dtaps=1,2,... in turn, printing each screen.
	@Test
	public void play() {
		String taps = System.getProperty("taps");
		assumeNotNull(taps);
		for (String button : taps.split(","))
			System.out.println(screen(Integer.parseInt(button)));
		System.out.println(screen(0));
	}

	@Test
	public void playsToTheBestLevel() {
		assertTrue(tap(1, 1, 1).contains("bonus! = 100\nFinal score: 1000\nMs. Valentine, Savior of Humanity! (1000+)"));
	}

	@Test
	public void diesThroughLife() {
		assertTrue(tap(3, 2).startsWith("[skulls_and_smoke]\nYou finally succumb"));
		// Run away took Cool to its minimum, 0.
		assertTrue(tap(1).startsWith("Coolness: 0 X 30 = 0\nHumanity: 0 X 30 = 0\nDeaths: 1 no bonus = 0"));
		assertTrue(tap(1).startsWith("[alley]") && story.stats.GetStat("Deaths").value == 0);
	}

	@Test
	public void diesThroughLostHumanity() {
		assertTrue(tap(2).contains("You feel your sense of will"));
		// Infect is never added: Life decides.
		assertFalse(story.IsDead(story.stats, "infection"));
	}
}
