/*
 * Checks that toFlowableWithStrategy returns, for each of the five BackpressureStrategy values
 * tried, an instance of the operator type named for it, and that onBackpressureBufferSized rejects
 * a capacity of 0.
 */
package rx.base;

import static org.junit.Assert.assertTrue;

import flowable.BufferOperator;
import flowable.DropOperator;
import flowable.ErrorOperator;
import flowable.FlowableFromPublisher;
import flowable.LatestOperator;

import org.junit.Test;

public class FlowableSourceTest {

    /**
     * The empty anonymous body compiles only if FlowableSource leaves no abstract member to
     * implement; nothing here subscribes, so no values are needed.
     */
    private final FlowableSource<String> source = new FlowableSource<String>() { };

    @Test
    public void eachStrategyGetsItsOwnBackpressureOperator() {
        assertTrue(source.toFlowableWithStrategy(BackpressureStrategy.MISSING) instanceof FlowableFromPublisher);
        assertTrue(source.toFlowableWithStrategy(BackpressureStrategy.DROP) instanceof DropOperator);
        assertTrue(source.toFlowableWithStrategy(BackpressureStrategy.LATEST) instanceof LatestOperator);
        assertTrue(source.toFlowableWithStrategy(BackpressureStrategy.ERROR) instanceof ErrorOperator);
        assertTrue(source.toFlowableWithStrategy(BackpressureStrategy.BUFFER) instanceof BufferOperator);
    }

    @Test(expected = IllegalArgumentException.class)
    public void bufferSizeMustBePositive() {
        source.toFlowableWithStrategy(BackpressureStrategy.MISSING).onBackpressureBufferSized(0, false, true);
    }
}
