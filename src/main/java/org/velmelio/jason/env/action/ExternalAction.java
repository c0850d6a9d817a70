package org.velmelio.jason.env.action;

import jason.asSyntax.Literal;
import jason.asSyntax.Term;
import jason.environment.Environment;

import java.util.List;
import java.util.logging.Logger;

/**
 * Each implementation handles the one action functor returned by getFunctor, against the
 * environment type E. The logger below is an interface field, so it is implicitly public static
 * final and shared by every implementation.
 */
public interface ExternalAction<E extends Environment> {

  /** the logger associated with the implementation */
  static final Logger logger = Logger.getLogger(ExternalAction.class.getName());

  /**
   * Gets the external action functor this class serves to process
   *
   * @return external action functor (example: resolve ; connect) as a string
   */
  String getFunctor();

  /**
   * When the action enacts consequences, their belief representation as percepts must be returned by
   * this method.
   *
   * @param environment the environment object
   * @param agentName  the agent name that executes the action
   * @param args additional arguments needed for the consequences
   * @return an empty list if no consequences are enacted
   */
  List<Literal> consequences(E environment, String agentName, Term... args);

  /**
   * Executes the action.
   *
   * @param environment the environment object
   * @param agentName the agent that executes the action
   * @param args any additional arguments that is needed to execute the action
   * @return true if executed
   */
  boolean execute(E environment, String agentName, Term... args);

}
