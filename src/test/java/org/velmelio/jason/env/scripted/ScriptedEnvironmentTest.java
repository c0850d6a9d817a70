/*
 * Tests the scripted environment, registering the test itself as the go action. The tests check
 * how the script groups events and restarts at wipes, that setTime plays the script before
 * listeners run, and that executeAction perceives only for a known, successful action.
 */
package org.velmelio.jason.env.scripted;

import static jason.asSyntax.Literal.parseLiteral;
import static jason.asSyntax.Structure.parse;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import jason.asSyntax.*;
import java.util.List;
import org.junit.Test;
import org.velmelio.jason.env.action.ExternalAction;
import org.velmelio.jason.script.JasonScript;

public class ScriptedEnvironmentTest implements ExternalAction<ScriptedEnvironment> {

  private final ScriptedEnvironment env = new ScriptedEnvironment();
  private final JasonScript script = env.getScript();

  {
    // JUnit makes one instance per test, so each test gets a fresh environment and script.
    env.addAction(this);
  }

  @Override
  public String getFunctor() {
    return "go";
  }

  @Override
  public List<Literal> consequences(ScriptedEnvironment environment, String agentName, Term... args) {
    // For go(1,x) by bob this gives bob(1,x).
    return asList(ASSyntax.createLiteral(agentName, args));
  }

  @Override
  public boolean execute(ScriptedEnvironment environment, String agentName, Term... args) {
    // go(1,x) succeeds, while go(2) with one argument fails.
    return args.length > 1;
  }

  @Test
  public void scriptKeepsEventsByTimeAndStartsPerceptsOverAtAWipe() {
    script.addEvents(1, asList(parseLiteral("a")));
    script.addEvent(1, new Rule(parseLiteral("c"), parseLiteral("a")));
    script.addWipeEvent(3, true);
    script.addEvents(3, asList(parseLiteral("d")));
    script.addEvents(4, asList(parseLiteral("e")));
    script.addWipeEvent(4, false);
    // getPercepts(0) is empty, as no event is at or before 0. getPercepts(2) has no wipe at or
    // before it, so it gathers events 1 to 2. Wipe 4 was removed, so getPercepts(5) starts at wipe
    // 3: d and e.
    assertEquals("[a, c :- a][][][a, c :- a][d, e]", "" + script.getEvents(1) + script.getEvents(2)
        + script.getPercepts(0) + script.getPercepts(2) + script.getPercepts(5));
  }

  @Test
  public void playsTheScriptAndTellsListenersAfterTheUpdate() {
    script.addEvents(1, asList(parseLiteral("a")));
    script.addWipeEvent(2, true);
    script.addEvents(2, asList(parseLiteral("b")));
    StringBuilder told = new StringBuilder();
    env.addListener(time -> told.append(time).append(env.consultPercepts("bob")));
    env.setTime(1);
    // This adds bob(1,x) for bob, but the wipe at 2 clears it, so only b shows then.
    env.executeAction("bob", parse("go(1,x)"));
    env.setTime(2);
    assertEquals("1[a]2[b]", told.toString());
  }

  @Test
  public void executesTheRegisteredActionAndPerceivesItsConsequences() {
    // stop has no registered action and only logs a warning.
    assertEquals("truefalsefalse", "" + env.executeAction("bob", parse("go(1,x)"))
        + env.executeAction("bob", parse("stop")) + env.executeAction("bob", parse("go(2)")));
    assertEquals("[bob(1,x)][]", "" + env.consultPercepts("bob") + env.consultPercepts("ann"));
  }
}
