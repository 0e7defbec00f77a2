/*
 * Turns an ODEIntegrator's state-object calls into plain arrays: wraps t0 and y0 in an ODEState,
 * integrates towards t, and copies the primary state that is reached back into the caller's array.
 */
package org.brinomex.integration;

import org.hipparchus.ode.ODEIntegrator;
import org.hipparchus.ode.ODEState;
import org.hipparchus.ode.ODEStateAndDerivative;
import org.hipparchus.ode.OrdinaryDifferentialEquation;

/**
 * Integration with plain arrays, for AbstractOdeIntegrator.integrate: starts at (t0, y0), writes the
 * state reached into y and returns the time reached (t, or earlier when an event stops the run).
 */
final class IntegrationSupport {

    private IntegrationSupport() {
    }

    static double integrate(final ODEIntegrator integrator, final OrdinaryDifferentialEquation equations,
                            final double t0, final double[] y0, final double t, final double[] y) {
        final ODEStateAndDerivative end = integrator.integrate(equations, new ODEState(t0, y0), t);
        // Copies exactly y.length values, so y must be sized to the state; a y longer than the
        // primary state makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(end.getPrimaryState(), 0, y, 0, y.length);
        return end.getTime();
    }
}
