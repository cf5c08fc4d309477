// Stand-in for the host's serialization library (DataFixerUpper): a codec reads a value from JSON data.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.function.Supplier;

public interface Codec<A> {
	/**
	 * This returns the value directly; Mojang's codecs return a DataResult.
	 */
	A parse(JsonElement input);

	static <A> Codec<A> unit(Supplier<A> value) {
		return input -> value.get();
	}
}
