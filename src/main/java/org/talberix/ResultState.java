/*
 * Gathers the result of one verification: a validity flag and the InvalidRecord entries that
 * explain failures. The two are independent, so adding a record leaves the flag alone and callers
 * set both, as VerifyerToEmpress does.
 */
package org.talberix;

import java.util.ArrayList;
import java.util.Collection;

public class ResultState {
	
	private boolean valid;
	private Collection<InvalidRecord> invalidRecords;
	
	public ResultState(boolean valid){
		setValid(valid);
		invalidRecords = new ArrayList<InvalidRecord>();
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public Collection<InvalidRecord> getInvalidRecords() {
		return invalidRecords;
	}

	public void setInvalidRecords(Collection<InvalidRecord> invalidRecords) {
		this.invalidRecords = invalidRecords;
	}
	
	public void addInvalidRecord(InvalidRecord invalidRecord){
		this.invalidRecords.add(invalidRecord);
	}
	
}
