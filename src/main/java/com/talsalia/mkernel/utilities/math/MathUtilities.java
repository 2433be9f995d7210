/*
 * Arithmetic overloads for BigDecimal, Integer, int and long. Only the BigDecimal and Integer
 * versions of add and sub pass their operands through nvl, so there a null counts as zero. mul and
 * div pass their operands straight to the operator or BigDecimal method. Whole-number division
 * truncates toward zero, and BigDecimal division rounds to DECIMAL64.
 */
package com.talsalia.mkernel.utilities.math;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Arithmetic on the value types report functions accumulate. In add and sub a null operand
 * counts as zero; whole numbers divide as whole numbers; decimals divide to 16 significant
 * digits.
 */
public class MathUtilities {

	/**
	 * The private constructor stops instances from being made, so every member is reached
	 * statically.
	 */
	private MathUtilities() {
	}

	public static BigDecimal add(BigDecimal a, BigDecimal b) {
		return nvl(a).add(nvl(b));
	}

	public static Integer add(Integer a, Integer b) {
		// Both operands go through nvl before they are added, so add(null, 5) gives 5 and
		// add(null, null) gives 0.
		return Integer.valueOf(nvl(a) + nvl(b));
	}

	public static int add(int a, int b) {
		return a + b;
	}

	public static long add(long a, long b) {
		return a + b;
	}

	public static BigDecimal sub(BigDecimal a, BigDecimal b) {
		return nvl(a).subtract(nvl(b));
	}

	public static Integer sub(Integer a, Integer b) {
		return Integer.valueOf(nvl(a) - nvl(b));
	}

	public static long sub(long a, long b) {
		return a - b;
	}

	public static BigDecimal mul(BigDecimal a, BigDecimal b) {
		return a.multiply(b);
	}

	public static int mul(int a, int b) {
		return a * b;
	}

	public static long mul(long a, long b) {
		return a * b;
	}

	public static BigDecimal div(BigDecimal a, BigDecimal b) {
		// DECIMAL64 keeps 16 significant digits with half-even rounding, so 1 divided by 3 gives
		// 0.3333333333333333. A zero divisor throws ArithmeticException.
		return a.divide(b, MathContext.DECIMAL64);
	}

	public static int div(int a, int b) {
		// Java integer division truncates toward zero: 7 / 2 is 3 and -7 / 2 is -3.
		return a / b;
	}

	public static long div(long a, long b) {
		return a / b;
	}

	public static Integer div(Integer a, Integer b) {
		// Both operands are unboxed directly. Unlike add and sub, no nvl step maps null to zero.
		return Integer.valueOf(a.intValue() / b.intValue());
	}

	public static Long div(Long a, Long b) {
		return Long.valueOf(a.longValue() / b.longValue());
	}

	private static BigDecimal nvl(BigDecimal value) {
		return value == null ? BigDecimal.ZERO : value;
	}

	private static int nvl(Integer value) {
		return value == null ? 0 : value.intValue();
	}
}
