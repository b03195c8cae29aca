/*
 * Supplies the story-specific settings and rules that the TouchBase framework asks for: story XML,
 * death image, starting stats, death checks and death text, and the score screens. Each score
 * method stores its points in a field, so GetFinalScore and GetLevelResults only reflect values
 * computed by GetFirstScore through GetThirdScore earlier on the same instance. Deaths are counted
 * by OnDeath, and any nonzero count removes the bonus in the third score.
 */
package calnoLin;

import java.io.InputStream;

import toucherCore.Framework.PlayerLevel;
import toucherCore.Framework.Score;
import toucherCore.Framework.Stats;
import toucherCore.Framework.TouchBase;

import calnoLin.toucher.R;

public class Story extends TouchBase {
	// points from each score screen, summed up for the final result.
	int firstScore = 0;
	int secondScore = 0;
	int thirdScore = 0;
	int fourthScore = 0;
	int finalScore = 0;

	@Override
	public boolean ShowGalleryButton() {
		return false;
	}

	@Override
	public boolean ShouldDisplayAdMobAds() {
		return true;
	}

	@Override
	public String ReturnFlurryID() {
		return "YOUR_FLURRY_API_KEY";
	}

	@Override
	public String ReturnInterstitialID() {
		return "YOUR_ADMOB_INTERSTITIAL_ID";
	}

	@Override
	public int GetDeadImage() {
		return R.drawable.skulls_and_smoke;
	}

	@Override
	public InputStream GetStoryXml() {
		return getResources().openRawResource(R.raw.story);
	}

	@Override
	public Score GetFirstScore(Stats stats) {
		// Cool is worth 30 points each; for example Cool 7 yields the row "7", "X 30", "210" and
		// stores 210.
		firstScore = stats.GetStat("Cool").value * 30;
		return new Score("" + stats.GetStat("Cool").value, "X 30", ""
				+ (stats.GetStat("Cool").value * 30), "Coolness");
	}

	@Override
	public Score GetSecondScore(Stats stats) {
		secondScore = stats.GetStat("Humanity").value * 30;
		return new Score("" + stats.GetStat("Humanity").value, "X 30", ""
				+ (stats.GetStat("Humanity").value * 30), "Humanity");
	}

	@Override
	public Score GetThirdScore(Stats stats) {
		String mult = "no bonus";
		int score = 0;
		// The bonus needs a Deaths count of exactly 0; after one death the row shows "no bonus"
		// and stores 0.
		if (stats.GetStat("Deaths").value == 0) {
			mult = "bonus!";
			score = 100;
		}
		thirdScore = score;
		return new Score("" + stats.GetStat("Deaths").value, mult, ""
				+ thirdScore, "Deaths");
	}

	@Override
	public Score GetFourthScore(Stats stats) {
		return null;
	}

	@Override
	public String GetFinalScore(Stats stats) {
		// Adds the three stored fields, for example 210 + 150 + 100 gives "460"; if the score
		// methods have not run yet the fields are still 0.
		return "" + (firstScore + secondScore + thirdScore);
	}

	@Override
	public PlayerLevel GetLevelResults(Stats stats) {
		PlayerLevel l = new PlayerLevel();
		l.Level1Score = "1000+";
		l.Level1Title = "Ms. Valentine, Savior of Humanity!";
		l.Level2Score = "600+";
		l.Level2Title = "Ass kicker of Satan's minions";
		l.Level3Score = "400+";
		l.Level3Title = "A hero of the New Age";
		l.Level4Score = "200+";
		l.Level4Title = "A hero... Kinda";
		l.Level5Score = "Less than 200";
		l.Level5Title = "Alive, but soon to be forgotten";

		// fourthScore is never assigned in this class, so it stays 0 and this total equals the one
		// from GetFinalScore.
		finalScore = firstScore + secondScore + thirdScore + fourthScore;

		// Thresholds are tested from highest to lowest so the first match wins, matching the score
		// labels above; 460 gives level 3, 600 gives level 2 and 199 gives level 5.
		if (finalScore >= 1000)
			l.LevelAchieved = 1;
		else if (finalScore >= 600)
			l.LevelAchieved = 2;
		else if (finalScore >= 400)
			l.LevelAchieved = 3;
		else if (finalScore >= 200)
			l.LevelAchieved = 4;
		else
			l.LevelAchieved = 5;

		return l;
	}

	@Override
	public void InitializeStats(Stats stats) {
		// Clearing first means a restart holds only the four stats added below.
		stats.Clear();
		stats.AddStat("Life", 8, true, true, true, false, -9999, 0);
		stats.AddStat("Cool", 0, true, false, true, false, 0, 0);
		stats.AddStat("Humanity", 0, true, false, true, false, -9999, 0);
		stats.AddStat("Deaths", 0, true, false, false, true, 0, 0);
	}

	// fallback death text for the given death type.
	@Override
	public String GetDefaultDeathText(String deathType) {
		// Comparisons are exact and case-sensitive; any other type gets the generic text, and a
		// null deathType throws NullPointerException.
		if (deathType.equals("infection"))
			return "You collapse to the ground and your body begins " +
					"to convulse. The last thoughts through your head " +
					"are 'I am infected... NO! NOT THAT!' " +
					"And then there is only agonizing hunger.";
		else if (deathType.equals("death"))
			return "You finally succumb to your wounds and collapse. " +
					"Then the lights go out.";
		else if (deathType.equals("humanity"))
			return "You feel your sense of will slipping away as the last " +
					"remnants of your humanity is usurped by the virus. Now " +
					"your choices are not your own. Everything you do is in the " +
					"pursuit of fresh flesh.";
		return "Sorry, you're adventure has come to an end. Try again.";
	}

	@Override
	public void OnDeath(Stats stats, String deathType) {
		// Each death increments Deaths, which costs the zero-deaths bonus in GetThirdScore.
		stats.GetStat("Deaths").value++;
	}

	@Override
	public Boolean IsDead(Stats stats, String deathType) {
		// certain stats give a critical state with certain death types, so
		// check
		// for them here.
		if (deathType.equals("infection") && stats.InCriticalState("Infect"))
			return true;
		else if (deathType.equals("humanity")
				&& stats.InCriticalState("Humanity"))
			return true;
		// general state of death for the character: life in a critical state.
		else if (stats.InCriticalState("Life"))
			return true;

		// Reached only when none of the checked stats is in a critical state.
		return false;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class GetDrawableResourceClass() {
		return R.drawable.class;
	}

	@Override
	public String GoDirectlyToEvent() {
		return null;
	}
}
