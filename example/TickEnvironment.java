/*
 * Sets up a scripted environment whose tick action advances the time by one and so plays the
 * script. From time 1 the agents perceive light(red), and from time 2 light(green) as well. At
 * time 3 all percepts are cleared first, leaving the rule done.
 */
import jason.asSyntax.*;
import java.util.*;
import org.velmelio.jason.env.action.ExternalAction;
import org.velmelio.jason.env.scripted.ScriptedEnvironment;

/** The example's environment; its tick action moves the time on by one. */
public class TickEnvironment extends ScriptedEnvironment implements ExternalAction<ScriptedEnvironment> {

  @Override
  public void init(String[] args) {
    getScript().addEvents(1, Arrays.asList(Literal.parseLiteral("light(red)")));
    getScript().addEvents(2, Arrays.asList(Literal.parseLiteral("light(green)")));
    // Time 3 is a wipe, so the light percepts end there.
    getScript().addWipeEvent(3, true);
    getScript().addEvent(3, new Rule(Literal.parseLiteral("done"), Literal.LTrue));
    addAction(this);
    addListener(time -> getLogger().info("time " + time));
  }

  @Override
  public String getFunctor() {
    return "tick";
  }

  @Override
  public List<Literal> consequences(ScriptedEnvironment environment, String agentName, Term... args) {
    // executeAction runs this after execute, so the time is already advanced: the first tick from
    // 0 yields time(1).
    return Arrays.asList(Literal.parseLiteral("time(" + environment.getTime() + ")"));
  }

  @Override
  public boolean execute(ScriptedEnvironment environment, String agentName, Term... args) {
    environment.setTime(environment.getTime() + 1);
    return true;
  }
}
