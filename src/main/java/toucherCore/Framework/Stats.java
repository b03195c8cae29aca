/*
 * Keeps named stats in insertion order, so screens list them in the order they were added; AddStat
 * replaces any earlier stat with the same name.
 */
package toucherCore.Framework;

import java.util.LinkedHashMap;

public class Stats extends LinkedHashMap<String, Stats.Stat> {
	public static class Stat {
		public int value, min, critical;
		public boolean visible;
	}

	public void AddStat(String name, int value, boolean visible, boolean flag1, boolean flag2, boolean flag3,
			int min, int critical) {
		Stat s = new Stat();
		s.value = value;
		s.visible = visible;
		s.min = min;
		s.critical = critical;
		put(name, s);
	}

	public Stat GetStat(String name) {
		return get(name);
	}

	public boolean InCriticalState(String name) {
		// An unknown name gives false. Otherwise a value of 2 with a critical of 2 already counts
		// as critical.
		return containsKey(name) && get(name).value <= get(name).critical;
	}

	public void Clear() {
		clear();
	}
}
