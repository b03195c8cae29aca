/*
 * Plays an XML story as a series of Android screens. onCreate starts a Flurry session, parses the
 * subclass's story stream into a DOM and calls Begin, which sets up the stats and shows the first
 * event. Each event shows its text, its image and one button per choice. A choice changes the
 * stats and then leads either to the next event or to a death screen. Endings and deaths lead to
 * the scores screen, whose "Play again" button calls Begin again. Each screen replaces the content
 * view with a fresh vertical layout held in `layout`, and Add appends to it, so ShowScreen must
 * run before any button is added. Subclasses supply the IDs, the story, the scoring and the death
 * rules.
 */
package toucherCore.Framework;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.*;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.flurry.android.FlurryAgent;
import com.google.ads.InterstitialAd;

/** Plays the story a screen at a time. */
public abstract class TouchBase extends Activity {
	/**
	 * A single Stats object lasts as long as the activity, and each replay passes it to
	 * InitializeStats again.
	 */
	Stats stats = new Stats();
	/**
	 * Event ids are element tag names in this document.
	 */
	Document story;
	LinearLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FlurryAgent.onStartSession(this, ReturnFlurryID());
		// A parse failure is rethrown unchecked, so the activity never runs with a null story.
		try {
			story = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(GetStoryXml());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Begin();
	}

	void Begin() {
		InitializeStats(stats);
		// When the subclass returns null, play starts at the root element's "start" attribute.
		String start = GoDirectlyToEvent();
		ShowEvent(start != null ? start : story.getDocumentElement().getAttribute("start"));
	}

	void ShowEvent(String id) {
		// Only the first element with this tag name in document order is used.
		Element event = (Element) story.getElementsByTagName(id).item(0);
		String text = event.getAttribute("text") + "\n";
		// Stats marked visible are appended in map order, for example "\nCoolness: 3".
		for (String name : stats.keySet())
			if (stats.get(name).visible)
				text += "\n" + name + ": " + stats.get(name).value;
		// The image attribute names a public static field of the drawable class. If the lookup
		// fails, Field gives null and ShowScreen shows no image.
		ShowScreen((Integer) Field(GetDrawableResourceClass(), null, event.getAttribute("image")), text);
		// getElementsByTagName matches choice elements at any depth, not only direct children.
		NodeList choices = event.getElementsByTagName("choice");
		for (int i = 0; i < choices.getLength(); i++) {
			Element choice = (Element) choices.item(i);
			AddButton(choice.getAttribute("text"), v -> Choose(choice));
		}
		// An event with no choices is an ending, so its only button leads to the scores.
		if (choices.getLength() == 0)
			AddButton("Scores", v -> ShowScores());
	}

	void Choose(Element choice) {
		// Each stat named as an attribute gets that integer added, floored at min. For example,
		// value 2 with "-5" and min 0 gives max(0, -3) = 0.
		for (String name : stats.keySet())
			if (choice.hasAttribute(name))
				stats.get(name).value = Math.max(stats.get(name).min,
						stats.get(name).value + Integer.parseInt(choice.getAttribute(name)));
		// The death type defaults to "death" and is passed to IsDead, OnDeath and the death text.
		String type = choice.hasAttribute("death") ? choice.getAttribute("death") : "death";
		if (!IsDead(stats, type)) {
			ShowEvent(choice.getAttribute("next"));
			return;
		}
		// OnDeath runs before the death screen and before scoring, so the subclass can still
		// change the stats.
		OnDeath(stats, type);
		ShowScreen(GetDeadImage(), GetDefaultDeathText(type));
		AddButton("Scores", v -> ShowScores());
	}

	void ShowScores() {
		if (ShouldDisplayAdMobAds())
			new InterstitialAd(this, ReturnInterstitialID()).show();
		String text = "";
		// Null scores are skipped.
		for (Score s : new Score[] { GetFirstScore(stats), GetSecondScore(stats), GetThirdScore(stats),
				GetFourthScore(stats) })
			if (s != null)
				text += s.name + ": " + s.value + " " + s.multiplier + " = " + s.points + "\n";
		text += "Final score: " + GetFinalScore(stats) + "\n";
		PlayerLevel l = GetLevelResults(stats);
		// A LevelAchieved of 3 reads the fields Level3Title and Level3Score. For a number outside
		// 1 to 5, Field gives null, which prints as "null".
		String level = "Level" + l.LevelAchieved;
		ShowScreen(null, text + Field(PlayerLevel.class, l, level + "Title") + " ("
				+ Field(PlayerLevel.class, l, level + "Score") + ")");
		AddButton("Play again", v -> Begin());
	}

	/**
	 * Finds public fields, including inherited ones; pass a null object for static fields. Any
	 * failure returns null instead of throwing.
	 */
	Object Field(Class<?> owner, Object object, String name) {
		try {
			return owner.getField(name).get(object);
		} catch (Exception e) {
			return null;
		}
	}

	void ShowScreen(Integer image, String text) {
		// Replacing the content view drops the previous screen's views and their click listeners.
		setContentView(layout = new LinearLayout(this));
		layout.setOrientation(LinearLayout.VERTICAL);
		if (image != null) {
			ImageView view = new ImageView(this);
			view.setImageResource(image);
			layout.addView(view);
		}
		Add(new TextView(this), text);
	}

	void AddButton(String text, View.OnClickListener listener) {
		// Add returns the view it was given, so the Button gets its listener here.
		Add(new Button(this), text).setOnClickListener(listener);
	}

	TextView Add(TextView view, String text) {
		view.setText(text);
		layout.addView(view);
		return view;
	}

	public abstract boolean ShowGalleryButton();
	public abstract boolean ShouldDisplayAdMobAds();
	public abstract String ReturnFlurryID();
	public abstract String ReturnInterstitialID();
	/**
	 * This drawable resource id is shown on the death screen in place of an event image.
	 */
	public abstract int GetDeadImage();
	public abstract InputStream GetStoryXml();
	public abstract Score GetFirstScore(Stats stats);
	public abstract Score GetSecondScore(Stats stats);
	public abstract Score GetThirdScore(Stats stats);
	public abstract Score GetFourthScore(Stats stats);
	public abstract String GetFinalScore(Stats stats);
	public abstract PlayerLevel GetLevelResults(Stats stats);
	public abstract void InitializeStats(Stats stats);
	public abstract String GetDefaultDeathText(String deathType);
	public abstract void OnDeath(Stats stats, String deathType);
	public abstract Boolean IsDead(Stats stats, String deathType);
	public abstract Class GetDrawableResourceClass();
	/**
	 * Returning null starts at the story's "start" attribute.
	 */
	public abstract String GoDirectlyToEvent();
}
