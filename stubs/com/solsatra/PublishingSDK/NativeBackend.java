// Stand-in for the SDK's C++ native backend, which is not part of this project.
// The shadows beside this file implement the Java layer's native methods and record each call here, in order.
package com.solsatra.PublishingSDK;

import java.util.ArrayList;
import java.util.List;

public class NativeBackend
{
	// each call as "Name(value, value, ...)"; tests and the example read and clear it
	public static final List<String> calls = new ArrayList<String>();
	// JavaUtils' log calls, kept apart from the other calls in the same form
	public static final List<String> logs = new ArrayList<String>();

	static void Record(String name, Object... values)
	{
		Record(calls, name, values);
	}

	static void Record(List<String> into, String name, Object... values)
	{
		StringBuilder call = new StringBuilder(name).append('(');
		for (int i = 0; i < values.length; i++)
		{
			call.append(i == 0 ? "" : ", ").append(values[i]);
		}
		into.add(call.append(')').toString());
	}
}
