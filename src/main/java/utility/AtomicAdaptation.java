/*
 * Holds one adaptation as a risk rule name, a type and an index; only the type can change after
 * construction.
 */
package utility;

public class AtomicAdaptation {
	private String riskRuleName;
	private int adaptationIndex;
	private int adaptationType;

	public AtomicAdaptation(String riskRuleName, int adaptationType, int adaptationIndex) {
		this.riskRuleName = riskRuleName;
		this.adaptationType = adaptationType;
		this.adaptationIndex = adaptationIndex;
	}

	public String getRiskRuleName() {
		return riskRuleName;
	}


	public int getAdaptationIndex() {
		return adaptationIndex;
	}

	public int getAdaptationType() {
		return adaptationType;
	}

	public void setAdaptationType(int adaptationType) {
		this.adaptationType = adaptationType;
	}

	@Override
	public String toString() {
		// Joins name, type and index with underscores, so rule "R" with type 2 and index 5 gives
		// "R_2_5".
		return riskRuleName + "_" + adaptationType + "_" + adaptationIndex;
	}
}
