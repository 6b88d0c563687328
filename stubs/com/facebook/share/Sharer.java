// Stand-in for Facebook's SDK: the result a finished share hands to its callback.
package com.facebook.share;

public interface Sharer {

	class Result {
	}
}
