/*
 * A single perform call that takes a raw List and returns nothing.
 */
package com.talsalia.regressiontest.regressiontest;

import java.util.List;

public interface IInsertCaseInfo {
	
	public void perform(List caseInfoList);

}
