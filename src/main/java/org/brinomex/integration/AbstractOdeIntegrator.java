package org.brinomex.integration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Queue;

import com.common.collect.SortedQueue;
import org.hipparchus.exception.MathIllegalArgumentException;
import org.hipparchus.ode.ExpandableODE;
import org.hipparchus.ode.LocalizedODEFormats;
import org.hipparchus.ode.ODEIntegrator;
import org.hipparchus.ode.ODEState;
import org.hipparchus.ode.ODEStateAndDerivative;
import org.hipparchus.ode.OrdinaryDifferentialEquation;
import org.hipparchus.ode.events.Action;
import org.hipparchus.ode.events.DetectorBasedEventState;
import org.hipparchus.ode.events.EventOccurrence;
import org.hipparchus.ode.sampling.AbstractODEStateInterpolator;
import org.hipparchus.ode.sampling.ODEStepHandler;
import org.hipparchus.util.FastMath;
import org.hipparchus.util.Incrementor;

/**
 * Base class managing common boilerplate for all integrators.
 */
public abstract class AbstractOdeIntegrator implements ODEIntegrator {
    
    /**
     * Name of the method.
     */
    private final String name;

    /**
     * Step handlers.
     */
    private Collection<ODEStepHandler> stepHandlers;

    /**
     * Current step size.
     */
    private double stepSize;

    /**
     * Indicator that a state or derivative reset was triggered by some event
     * handler during the last step.
     */
    private boolean derivativesReset;

    /**
     * Current state.
     */
    private ODEStateAndDerivative state;

    /**
     * Indicator for last step.
     */
    private boolean stopRequested;

    /**
     * Events handlers.
     */
    private Collection<DetectorBasedEventState> eventHandlers;

    /**
     * Initialization indicator of events handlers.
     */
    private boolean initialized;

    /**
     * Differential equations to integrate.
     */
    private transient ExpandableODE expandable;

    /**
     * Evaluations counter.
     */
    private Incrementor evaluationCounter;

    protected AbstractOdeIntegrator(final String name) {
        this.name = name;
        stepHandlers = new ArrayList<>();
        state = null;
        // NaN marks the step size as unset until setStepSize is called.
        stepSize = Double.NaN;
        eventHandlers = new ArrayList<>();
        initialized = false;
        evaluationCounter = new Incrementor();
    }

    /**
     * Integrates the equations from t0 to t.
     */
    public double integrate(final OrdinaryDifferentialEquation equations,
                            final double t0, final double[] y0,
                            final double t, final double[] y) {
        return IntegrationSupport.integrate(this, equations, t0,
                y0, t, y);
    }

    /**
     * Perform integration with events. Object must be single-threaded.
     */
    protected ODEStateAndDerivative integrateWithEvents(final AbstractODEStateInterpolator interpolator, final double tEnd) {

        // restricted narrows around each event, while interpolator keeps the full step for
        // re-evaluation and stop times.
        AbstractODEStateInterpolator restricted = interpolator;
        ODEStateAndDerivative previous = interpolator.getPreviousState();
        final ODEStateAndDerivative current = interpolator.getCurrentState();

        // initialize the events states if needed
        if (!initialized) {
            // Runs once per integrateStep, because integrateStep clears the flag and this block
            // sets it again.
            for (final DetectorBasedEventState handler : eventHandlers) {
                handler.reinitializeBegin(interpolator);
            }

            initialized = true;
        }

        // side of the current interpolator towards which events must be searched
        final int sign = (interpolator.isForward() ? +1 : -1);

        // initialize the queue of currently pending events
        final Queue<DetectorBasedEventState> pending =
                new SortedQueue<>(new Comparator<DetectorBasedEventState>() {
                    @Override
                    public int compare(final DetectorBasedEventState first, final DetectorBasedEventState second) {
                        // sign reverses the order for backward integration. Example: with event
                        // times 1.0 and 2.0 going backward, the result is -1 * compare(1.0, 2.0) =
                        // +1, so 2.0 is polled first.
                        return sign * Double.compare(first.getEventTime(), second.getEventTime());
                    }
                });

        // iterate over the current step to search for pending events
        for (final DetectorBasedEventState handler : eventHandlers) {
            if (handler.evaluateStep(interpolator)) {
                pending.add(handler);
            }
        }

        while (true) {

            while (!pending.isEmpty()) {

                // extract the next occurring event
                final DetectorBasedEventState currentHandler = pending.poll();
                // Interpolated from restricted, which begins at previous, the end of the last
                // handled event.
                final ODEStateAndDerivative eventState = restricted.getInterpolatedState(currentHandler.getEventTime());

                // restrict the interpolator to the first part of the step, up to the event
                restricted = restricted.restrictStep(previous, eventState);

                // another handler that advances to the event goes back into the queue,
                // and the search starts over
                boolean rescheduled = false;
                for (final DetectorBasedEventState handler : eventHandlers) {
                    // The handler is removed and re-added so its place reflects the event time
                    // updated by tryAdvance.
                    if (handler != currentHandler && handler.tryAdvance(eventState, interpolator)) {
                        pending.remove(handler);
                        pending.add(handler);
                        rescheduled = true;
                        // At most one other handler is rescheduled per pass.
                        break;
                    }
                }
                if (rescheduled) {
                    // The polled handler goes back into the queue so it competes again with the
                    // rescheduled one.
                    pending.add(currentHandler);
                    continue;
                }

                // trigger the event
                final EventOccurrence occurrence = currentHandler.doEvent(eventState);
                final Action action = occurrence.getAction();
                // Overwritten for each event, so only the event being handled decides the stop.
                stopRequested = action == Action.STOP;

                if (stopRequested) {
                    // Read from the full-step interpolator, not from restricted.
                    final ODEStateAndDerivative stopState = interpolator.getInterpolatedState(occurrence.getStopTime());
                    restricted = interpolator.restrictStep(previous, stopState);
                    previous = stopState;
                } else {
                    previous = eventState;
                }

                // handle the first part of the step, up to the event
                for (final ODEStepHandler stepHandler : stepHandlers) {
                    stepHandler.handleStep(restricted);
                    // Hipparchus 3 has no isLast argument: the last step is followed by finish
                    if (stopRequested) {
                        stepHandler.finish(restricted.getCurrentState());
                    }
                }

                if (stopRequested) {
                    // stop directly, we don't need to look to the remaining events
                    return previous;
                }

                // Cleared before every event, so the flag reflects only the last event handled.
                derivativesReset = false;
                if (action == Action.RESET_DERIVATIVES || action == Action.RESET_STATE) {
                    // some event handler has triggered changes that
                    // invalidate the derivatives, we need to recompute them
                    final ODEState newState = occurrence.getNewState();
                    final double[] y = newState.getCompleteState();
                    final double[] yDot = computeDerivatives(newState.getTime(), y);
                    derivativesReset = true;
                    // Returns early: queued events and the rest of the step are not handled here.
                    return expandable.getMapper().mapStateAndDerivative(newState.getTime(), y, yDot);
                }

                // restrict the interpolator to the second part of the step, after the event
                restricted = restricted.restrictStep(previous, current);

                // check if the same event occurs again in the remaining part of the step
                if (currentHandler.evaluateStep(restricted)) {
                    pending.add(currentHandler);
                }

            }

            // walk through the remaining events up to the end of the step
            for (final DetectorBasedEventState handler : eventHandlers) {
                // A handler that still finds an event before current is queued, and the outer loop
                // runs again.
                if (handler.tryAdvance(current, interpolator)) {
                    pending.add(handler);
                }
            }

            if (pending.isEmpty()) {
                // last part of the step, after the last event
                stopRequested = stopRequested ||
                        FastMath.abs(current.getTime() - tEnd) <= FastMath.ulp(tEnd);
                for (final ODEStepHandler stepHandler : stepHandlers) {
                    stepHandler.handleStep(restricted);
                    // Hipparchus 3 has no isLast argument: the last step is followed by finish
                    if (stopRequested) {
                        stepHandler.finish(restricted.getCurrentState());
                    }
                }
                return current;
            }

        }

    }

    /**
     * Performs Integration step.
     *
     * @param stepHandler   the equations to integrate.
     * @param lastStepState Last state of the current step.
     * @param t             Target time that could be reached during the current step.
     * @return ODEStateAndDerivative at the start of the integration.
     */
    protected ODEStateAndDerivative integrateStep(final ExpandableODE stepHandler,
                                  final ODEState lastStepState,
                                  final double t) {

        // Expand.
        this.expandable = stepHandler;
        // The counter restarts at zero for each integrateStep.
        evaluationCounter = evaluationCounter.withCount(0);

        // Initialize.
        stepHandler.init(lastStepState, t);

        // Evaluate.
        final double time = lastStepState.getTime();
        final double[] lastStateStart = lastStepState.getCompleteState();
        // This first evaluation counts toward the counter.
        final double[] lastStateDerivatives = computeDerivatives(time, lastStateStart);
        ODEStateAndDerivative currentState = stepHandler.getMapper().mapStateAndDerivative(time, lastStateStart, lastStateDerivatives);

        // Handle.
        for (final DetectorBasedEventState eventState : eventHandlers) {
            // Event handlers are initialized before step handlers.
            eventState.init(currentState, t);
        }
        for (final ODEStepHandler handler : stepHandlers) {
            handler.init(currentState, t);
        }

        // Initialization.
        setInitialized(false);

        // Because initialized was just cleared, event states reinitialize in the next
        // integrateWithEvents.
        return currentState;
    }

    /**
     * Sets the current step size.
     *
     * @param stepSize the current step size.
     */
    protected void setStepSize(final double stepSize) {
        this.stepSize = stepSize;
    }

    protected void checkIntegrationInterval(final ODEState stateStart,
                                          final double t) {
        // check that the integration interval is not too small
        final double tOffset = FastMath.ulp(FastMath.max(FastMath.abs(stateStart.getTime()),
                FastMath.abs(t))) * 1e3;
        final double delta = FastMath.abs(stateStart.getTime() - t);
        // A delta equal to tOffset also throws. Example: t0 = 1 gives tOffset = ulp(1) * 1e3,
        // about 2.2e-13, so t = 1 + 1e-13 is rejected while t = 2 passes.
        if (delta <= tOffset) {
            throw new MathIllegalArgumentException(
                    LocalizedODEFormats.TOO_SMALL_INTEGRATION_INTERVAL, delta, tOffset, false);
        }
    }

    protected void setState(final ODEStateAndDerivative state) {
        this.state = state;
    }

    protected void setInitialized(final boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Compute the derivatives and count the evaluation.
     *
     * @param t Current value of the independent <i>time</i> variable.
     * @param y Array containing the current value of the state vector.
     * @return derivatives of the state vector.
     */
    public double[] computeDerivatives(final double t, final double[] y) {
        // The count rises before the call, so an evaluation that throws is still counted.
        evaluationCounter.increment();
        // Requires integrateStep to have run first, because that is where expandable is assigned.
        return expandable.computeDerivatives(t, y);
    }

    protected double getStepSize() {
        return stepSize;
    }

    public ODEStateAndDerivative getState() {
        return state;
    }

    protected boolean isStopRequested() {
        return stopRequested;
    }

    protected void setStopRequested(final boolean stopRequested) {
        this.stopRequested = stopRequested;
    }

}
