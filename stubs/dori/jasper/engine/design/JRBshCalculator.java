/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.design;

import dori.jasper.engine.JRException;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import net.sf.jasperreports.engine.JRExpression;
import net.sf.jasperreports.engine.JRExpressionChunk;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRVariable;
import net.sf.jasperreports.engine.fill.JRCalculator;
import net.sf.jasperreports.engine.fill.JRExpressionEvalException;
import net.sf.jasperreports.engine.fill.JRFillField;
import net.sf.jasperreports.engine.fill.JRFillParameter;
import net.sf.jasperreports.engine.fill.JRFillVariable;

import bsh.BshMethod;
import bsh.EvalError;
import bsh.Interpreter;
import bsh.Primitive;
import bsh.TargetError;
import bsh.UtilEvalError;

/**
 * Evaluates report expressions with BeanShell. Each expression becomes a BeanShell method the
 * first time it is needed; $P{x}, $F{x}, $V{x} and $R{x} read the parameter, field (current or
 * old value), variable (current, old or estimated value) or resource, cast to their declared
 * class as the JasperReports Java compilers do. Expressions the designer adds after compiling are
 * evaluated the same way.
 */
public class JRBshCalculator extends JRCalculator {

	private static final byte CURRENT = 0;

	private static final byte OLD = 1;

	private static final byte ESTIMATED = 2;

	private static final String[] DEFAULT_IMPORTS = { "java.util.*", "java.math.*", "java.text.*", "java.net.*",
			"net.sf.jasperreports.engine.*", "net.sf.jasperreports.engine.data.*" };

	private final String[] imports;

	private Interpreter interpreter;

	private Map parameterClasses;

	private Map fieldClasses;

	private Map variableClasses;

	private final Map methods = new IdentityHashMap();

	private byte mode = CURRENT;

	public JRBshCalculator(String[] imports) {
		this.imports = imports;
	}

	protected void customizedInit(Map parameters, Map fields, Map variables) throws net.sf.jasperreports.engine.JRException {
		declare(parameters, fields, variables);
	}

	/**
	 * Starts the interpreter and notes the declared classes of the parameters, fields and variables
	 * (the maps hold them by name).
	 */
	void declare(Map parameters, Map fields, Map variables) throws JRException {
		parameterClasses = classNames(parameters);
		fieldClasses = classNames(fields);
		variableClasses = classNames(variables);
		interpreter = new Interpreter();
		try {
			interpreter.set("__calc", this);
			for (int i = 0; i < DEFAULT_IMPORTS.length; i++) {
				interpreter.eval("import " + DEFAULT_IMPORTS[i] + ";");
			}
			for (int i = 0; imports != null && i < imports.length; i++) {
				interpreter.eval("import " + imports[i] + ";");
			}
		} catch (EvalError e) {
			throw new JRException("BeanShell import failed : " + e.getMessage(), e);
		}
	}

	private static Map classNames(Map declared) {
		Map classNames = new HashMap();
		if (declared != null) {
			for (Iterator it = declared.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				Object value = entry.getValue();
				String className = null;
				if (value instanceof JRParameter) {
					className = ((JRParameter) value).getValueClassName();
				} else if (value instanceof JRField) {
					className = ((JRField) value).getValueClassName();
				} else if (value instanceof JRVariable) {
					className = ((JRVariable) value).getValueClassName();
				}
				classNames.put(entry.getKey(), className);
			}
		}
		return classNames;
	}

	/**
	 * The BeanShell source of the expression; empty when it has no chunks.
	 */
	String source(JRExpression expression) {
		StringBuffer source = new StringBuffer();
		JRExpressionChunk[] chunks = expression.getChunks();
		for (int i = 0; chunks != null && i < chunks.length; i++) {
			String text = chunks[i].getText() == null ? "" : chunks[i].getText();
			String name = "\"" + text.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"") + "\"";
			switch (chunks[i].getType()) {
			case JRExpressionChunk.TYPE_PARAMETER:
				source.append(cast((String) parameterClasses.get(text), "__calc.p(" + name + ")"));
				break;
			case JRExpressionChunk.TYPE_FIELD:
				source.append(cast((String) fieldClasses.get(text), "__calc.f(" + name + ")"));
				break;
			case JRExpressionChunk.TYPE_VARIABLE:
				source.append(cast((String) variableClasses.get(text), "__calc.v(" + name + ")"));
				break;
			case JRExpressionChunk.TYPE_RESOURCE:
				source.append("__calc.str(" + name + ")");
				break;
			default:
				source.append(text);
			}
		}
		return source.toString().trim();
	}

	private static String cast(String className, String value) {
		return className == null ? value : "((" + className.replace('$', '.') + ") " + value + ")";
	}

	/**
	 * Declares the expression as a BeanShell method; null when it has no source.
	 */
	private BshMethod define(JRExpression expression) throws EvalError {
		String source = source(expression);
		if (source.length() == 0) {
			return null;
		}
		String name = "__e" + methods.size();
		interpreter.eval("Object " + name + "() {\n return (" + source + ");\n}");
		try {
			return interpreter.getNameSpace().getMethod(name, new Class[0]);
		} catch (UtilEvalError e) {
			throw e.toEvalError("", null, null);
		}
	}

	/**
	 * Parses the expression; the parser message when it is not valid BeanShell, else null.
	 */
	String check(JRExpression expression) {
		try {
			methods.put(expression, define(expression));
			return null;
		} catch (EvalError e) {
			return "Expression " + expression.getText() + " : " + e.getMessage();
		}
	}

	private Object run(JRExpression expression, byte evaluation) throws JRExpressionEvalException {
		if (expression == null) {
			return null;
		}
		byte outer = mode;
		try {
			BshMethod method = (BshMethod) methods.get(expression);
			if (method == null && !methods.containsKey(expression)) {
				method = define(expression);
				methods.put(expression, method);
			}
			if (method == null) {
				return null;
			}
			mode = evaluation;
			return Primitive.unwrap(method.invoke(new Object[0], interpreter));
		} catch (TargetError e) {
			throw new JRExpressionEvalException(expression, e.getTarget());
		} catch (EvalError e) {
			throw new JRExpressionEvalException(expression, e);
		} finally {
			mode = outer;
		}
	}

	public Object evaluate(JRExpression expression) throws JRExpressionEvalException {
		return run(expression, CURRENT);
	}

	public Object evaluateOld(JRExpression expression) throws JRExpressionEvalException {
		return run(expression, OLD);
	}

	public Object evaluateEstimated(JRExpression expression) throws JRExpressionEvalException {
		return run(expression, ESTIMATED);
	}

	protected Object evaluate(int id) throws Throwable {
		throw new JRException("BeanShell expressions are evaluated by expression, not by id " + id);
	}

	protected Object evaluateOld(int id) throws Throwable {
		throw new JRException("BeanShell expressions are evaluated by expression, not by id " + id);
	}

	protected Object evaluateEstimated(int id) throws Throwable {
		throw new JRException("BeanShell expressions are evaluated by expression, not by id " + id);
	}

	/**
	 * The value of the parameter, for the expressions.
	 */
	public Object p(String name) {
		JRFillParameter parameter = (JRFillParameter) parsm.get(name);
		return parameter == null ? null : parameter.getValue();
	}

	/**
	 * The value of the field, for the expressions: its old value when evaluating old values.
	 */
	public Object f(String name) {
		JRFillField field = (JRFillField) fldsm.get(name);
		if (field == null) {
			return null;
		}
		return mode == OLD ? field.getOldValue() : field.getValue();
	}

	/**
	 * The value of the variable, for the expressions: its old or estimated value when evaluating
	 * those.
	 */
	public Object v(String name) {
		JRFillVariable variable = (JRFillVariable) varsm.get(name);
		if (variable == null) {
			return null;
		}
		if (mode == OLD) {
			return variable.getOldValue();
		}
		return mode == ESTIMATED ? variable.getEstimatedValue() : variable.getValue();
	}
}
