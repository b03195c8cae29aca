/*
 * Holds the four strings of one score line, which TouchBase prints as "name: value multiplier =
 * points".
 */
package toucherCore.Framework;

public class Score {
	public String value, multiplier, points, name;

	public Score(String value, String multiplier, String points, String name) {
		this.value = value;
		this.multiplier = multiplier;
		this.points = points;
		this.name = name;
	}
}
