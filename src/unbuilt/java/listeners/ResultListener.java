/*
 * Callback for a ResultData outcome or an Exception, each returning a boolean.
 */
package listeners;

import data.ResultData;

public interface ResultListener {
    boolean onResult(ResultData data);

    boolean onError(Exception exp);
}
