package com.dormerex.framework.remote;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.server.standin.BusinessServerStandIn;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.event.EventResponseSupport;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The action of the "remote.invoker" event, which every remote stub sends: it serves the
 * MKBServiceDelegationRequest in the event data under "request".
 * <p>
 * The target is the service registered on the bus under the request's service name; its method
 * is found by name and parameter types and invoked with the parameters. A stub is never invoked
 * (it would send the request again): where the bus holds only the stub, the request goes, with the
 * stub's method (which gives the declared return type), to the business-server stand-in. The
 * response list holds one MKBServiceDelegationResponse with the return value, or with the
 * exception serialised to bytes, which the stub reads back and rethrows.
 */
public class RemoteInvoker extends BusinessAction {

	public static final String EVENT_NAME = "remote.invoker";

	private static final ALSLogger logger = ALSLogger.getLogger(RemoteInvoker.class);

	public RemoteInvoker() {
		// The service call serves the request without taking a lock.
		strLockConst = NO_LOCK;
	}

	public String doValidate() {
		// A null result lets perform() go on, so the cast there always holds a request; otherwise
		// the message key is returned.
		return ev.loadData().get("request") instanceof MKBServiceDelegationRequest ? null : "MSG_NO_REQUEST";
	}

	protected EventResponse perform() throws ALSAppException, ALSBusinessException {
		MKBServiceDelegationRequest request = (MKBServiceDelegationRequest) ev.loadData().get("request");
		MKBServiceDelegationResponse response = new MKBServiceDelegationResponse();
		try {
			response.setReturnObj(invoke(request));
		} catch (Throwable e) {
			// Method.invoke wraps what the service throws in InvocationTargetException; unwrapping
			// it lets the stub rethrow the service's own exception.
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			// An Error is wrapped because serialize() takes an Exception.
			if (!(cause instanceof Exception)) {
				cause = new RuntimeException(cause);
			}
			// the failure ends the work of the call: the transaction around it is rolled back
			UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
			// rollback() throws IllegalStateException without an active transaction.
			if (transaction.isActive()) {
				try {
					transaction.rollback();
				} catch (Exception rollbackFailure) {
					// A failed rollback is only logged, so the caller still gets the original
					// exception.
					logger.logError("rollback failed", rollbackFailure);
				}
			}
			response.setExceptionBinary(serialize((Exception) cause));
		}
		// The list always holds exactly one response, the value or the exception.
		List responseInfo = new ArrayList();
		responseInfo.add(response);
		EventResponse eventResponse = new EventResponseSupport();
		eventResponse.setResponseInfo(responseInfo);
		return eventResponse;
	}

	public void doEnd() {
	}

	private Object invoke(MKBServiceDelegationRequest request) throws Exception {
		MKernelBus bus = MKernelBusFactory.getBus();
		// A missing bus and a missing service both end in the same exception, sent back to the
		// caller as bytes.
		Object target = bus == null ? null : bus.getService(request.getServiceName());
		if (target == null) {
			throw new IllegalStateException("no service \"" + request.getServiceName() + "\" of component \""
					+ request.getComponentName() + "\" is registered on the bus");
		}
		// Null types and values both mean a call without arguments.
		Class[] paramTypes = request.getParamTypes() == null ? new Class[0] : request.getParamTypes();
		Object[] params = request.getParams() == null ? new Object[0] : request.getParams();
		// getMethod finds public methods only, inherited ones included; NoSuchMethodException goes
		// back to the caller.
		Method method = target.getClass().getMethod(request.getMethodName(), paramTypes);
		if (method.isBridge()) {
			method = unbridged(target.getClass(), method, params);
		}
		if (target instanceof MKernelSerivceStub) {
			return BusinessServerStandIn.getInstance().invoke(request, method);
		}
		return method.invoke(target, params);
	}

	/**
	 * A stub declares a generic service's parameters as Object (the erased type), which finds the
	 * bridge method; the method it bridges to, with the declared return type, is the one that
	 * takes the given values.
	 */
	private static Method unbridged(Class type, Method bridge, Object[] params) {
		Method[] methods = type.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method m = methods[i];
			if (m.isBridge() || !m.getName().equals(bridge.getName())
					|| m.getParameterTypes().length != params.length) {
				continue;
			}
			boolean fits = true;
			for (int j = 0; j < params.length && fits; j++) {
				// A null value fits any parameter type; of several fitting methods, the first in
				// getMethods() order wins.
				fits = params[j] == null || m.getParameterTypes()[j].isInstance(params[j]);
			}
			if (fits) {
				return m;
			}
		}
		// With no fitting method, the bridge itself is used.
		return bridge;
	}

	/**
	 * @return the exception as Java serialisation bytes; one that cannot be serialised is sent as
	 *         a RuntimeException with its text
	 */
	private static byte[] serialize(Exception e) {
		try {
			return toBytes(e);
		} catch (IOException notSerializable) {
			// The text keeps the class name and message, and the stack trace is kept.
			RuntimeException plain = new RuntimeException(e.toString());
			plain.setStackTrace(e.getStackTrace());
			try {
				return toBytes(plain);
			} catch (IOException impossible) {
				throw new IllegalStateException(impossible);
			}
		}
	}

	private static byte[] toBytes(Object o) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(o);
		// Closing flushes the buffered stream; taken before that, the bytes could be incomplete.
		out.close();
		return bytes.toByteArray();
	}
}
