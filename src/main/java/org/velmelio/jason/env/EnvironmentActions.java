package org.velmelio.jason.env;

import jason.asSyntax.Structure;

/**
 * This interface should be implemented by an environment that supports actions
 */
public interface EnvironmentActions {

  /**
   * Executes the action defined by the action predicate and agent.
   *
   * @param agentName The agents name
   * @param action    The action predicate. The name of the action is in the
   *                  functor.
   * @return if executed correctly the action returns true
   */
  boolean executeAction(String agentName, Structure action);
}
