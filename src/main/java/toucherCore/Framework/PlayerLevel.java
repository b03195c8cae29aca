package toucherCore.Framework;

/**
 * The five levels, each with its score band and title, and the one reached.
 */
public class PlayerLevel {
	public String Level1Score, Level2Score, Level3Score, Level4Score, Level5Score;
	public String Level1Title, Level2Title, Level3Title, Level4Title, Level5Title;
	public int LevelAchieved;
}
