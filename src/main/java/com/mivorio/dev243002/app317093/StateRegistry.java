/*
 * Keeps the same set of eight static slot-typed references, flags and counters as StateHolder, but
 * as its own separate class-wide copies. Its four inspect methods repeat StateHolder's walk:
 * primaryRef through septenaryRef in order, then panelState, with each non-null reference copied
 * into a block-local variable. The one difference in initial state is that every counter here,
 * counterG included, starts at -1.
 */
package com.mivorio.dev243002.app317093;

public final class StateRegistry {

	/**
	 * Read last in every inspect method.
	 */
	private static SlotD panelState;
	private static PrimarySlot primaryRef;
	private static SlotB secondaryRef;
	private static SlotC tertiaryRef;
	private static QuaternarySlot quaternaryRef;
	private static SlotA quinaryRef;
	private static SenarySlot senaryRef;
	private static SeptenarySlot septenaryRef;

	/**
	 * A compile-time false; it only feeds the ternary in maxLevel.
	 */
	private final static boolean flagA = false;

	private final static boolean flagB = false;

	/**
	 * Every counter in this class starts at -1.
	 */
	private static int counterC = -1;

	private static int counterD = -1;

	private static int counterE = -1;

	private static int counterF = -1;
	
	/**
	 * Starts at -1 here, unlike StateHolder's counterG, which starts at 0.
	 */
	private static int counterG = -1;

	private static int counterH = -1;

	private static int counterI = -1;

	private static int counterJ = -1;

	private static int counterK = -1;

	private static int counterL = -1;

	private static int counterM = -1;

	private static int counterN = -1;

	private static int counterO = -1;

	private static int counterP = -1;

	private static int counterQ = -1;

	private static int counterR = -1;

	/**
	 * The only non-final flag, starting false.
	 */
	private static boolean flagS = false;
	/**
	 * flagA is false, so this is Math.max(0, 7), which is 7; flagA true would give Math.max(1, 7),
	 * still 7.
	 */
	private final static int maxLevel = Math.max(flagA ? 1 : 0, 7);

	/**
	 * Each null-guarded block copies one field into a final local that goes out of scope at its
	 * closing brace.
	 */
	static void inspectA() {
		if (primaryRef != null) { final PrimarySlot var = primaryRef; }

		if (secondaryRef != null) { final SlotB var = secondaryRef; }

		if (tertiaryRef != null) { final SlotC var = tertiaryRef; }

		if (quaternaryRef != null) { final QuaternarySlot var = quaternaryRef; }

		if (quinaryRef != null) { final SlotA var = quinaryRef; }

		if (senaryRef != null) { final SenarySlot var = senaryRef; }

		if (septenaryRef != null) { final SeptenarySlot var = septenaryRef; }

		if (panelState != null) { final SlotD var = panelState; }
	}

	/**
	 * Repeats inspectA's eight checks in the same order.
	 */
	static void inspectB() {
		if (primaryRef != null) { final PrimarySlot var = primaryRef; }

		if (secondaryRef != null) { final SlotB var = secondaryRef; }

		if (tertiaryRef != null) { final SlotC var = tertiaryRef; }

		if (quaternaryRef != null) { final QuaternarySlot var = quaternaryRef; }

		if (quinaryRef != null) { final SlotA var = quinaryRef; }

		if (senaryRef != null) { final SenarySlot var = senaryRef; }

		if (septenaryRef != null) { final SeptenarySlot var = septenaryRef; }

		if (panelState != null) { final SlotD var = panelState; }
	}

	/**
	 * Repeats inspectA's eight checks in the same order.
	 */
	static void inspectC() {
		if (primaryRef != null) { final PrimarySlot var = primaryRef; }

		if (secondaryRef != null) { final SlotB var = secondaryRef; }

		if (tertiaryRef != null) { final SlotC var = tertiaryRef; }

		if (quaternaryRef != null) { final QuaternarySlot var = quaternaryRef; }

		if (quinaryRef != null) { final SlotA var = quinaryRef; }

		if (senaryRef != null) { final SenarySlot var = senaryRef; }

		if (septenaryRef != null) { final SeptenarySlot var = septenaryRef; }

		if (panelState != null) { final SlotD var = panelState; }
	}

	/**
	 * Repeats inspectA's eight checks in the same order.
	 */
	static void inspectD() {
		if (primaryRef != null) { final PrimarySlot var = primaryRef; }

		if (secondaryRef != null) { final SlotB var = secondaryRef; }

		if (tertiaryRef != null) { final SlotC var = tertiaryRef; }

		if (quaternaryRef != null) { final QuaternarySlot var = quaternaryRef; }

		if (quinaryRef != null) { final SlotA var = quinaryRef; }

		if (senaryRef != null) { final SenarySlot var = senaryRef; }

		if (septenaryRef != null) { final SeptenarySlot var = septenaryRef; }

		if (panelState != null) { final SlotD var = panelState; }
	}
}
