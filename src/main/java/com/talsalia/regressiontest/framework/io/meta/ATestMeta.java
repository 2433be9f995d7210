/*
 * Abstract Serializable base with no members, extended by KFFTestMeta, R2RTestCaseMeta and
 * V2VTestCaseMeta.
 */
package com.talsalia.regressiontest.framework.io.meta;

import java.io.Serializable;

public abstract class ATestMeta implements Serializable{
	private static final long serialVersionUID = 1L;
}
