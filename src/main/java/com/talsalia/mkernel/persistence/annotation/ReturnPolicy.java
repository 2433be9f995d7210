/*
 * Operations after which a Return-annotated field is recalculated.
 */
package com.talsalia.mkernel.persistence.annotation;

public enum ReturnPolicy {
	INSERT,
	UPDATE,
	ALWAYS,
	NONE
}
