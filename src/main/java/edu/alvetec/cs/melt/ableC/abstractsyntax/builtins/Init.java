/*
 * Sets up the static state of the builtins package in three phases (initAllStatics, init and
 * postInit), each guarded by its own flag and each running the matching phase of its core, env and
 * host dependencies. During init it registers the local collection attribute 'd' on
 * getInitialEnvDefs, whose value is a base list with every contributed piece appended. The global
 * initialEnv thunk lazily builds an environment from the initial definitions added to an empty
 * environment, wrapped in a newly opened scope.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.builtins;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.exceptions.MissingDefinitionException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv;

public class Init
{
  public static void initAllStatics()
  {
    // The flag is set before the dependency calls, so the self-call below and any call cycle back
    // into this method return at once instead of recursing forever.
    if(preInit) return;
    preInit = true;

    silver.core.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
    // This returns immediately because preInit is already true; the same holds for the self-calls
    // in init and postInit.
    initAllStatics();
  }

  private static boolean preInit = false;

  public static void init()
  {
    if(init) return;
    init = true;

    // Attribute slots are filled before the dependencies' init runs.
    setupInheritedAttributes();

    silver.core.Init.init();
    edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
    init();
    initProductionAttributeDefinitions();
  }

  private static boolean init = false;

  public static void postInit()
  {
    if(postInit) return;
    postInit = true;

    silver.core.Init.postInit();
    edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
    postInit();
  }

  private static boolean postInit = false;

  private static void initProductionAttributeDefinitions()
  {
  }

  private static void setupInheritedAttributes()
  {
    // Stores the attribute's qualified name in the local slot whose index is fixed by the static
    // field declared further down.
    edu.alvetec.cs.melt.ableC.abstractsyntax.builtins.PgetInitialEnvDefs.occurs_local[edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_d__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_getInitialEnvDefs] = "edu:umn:cs:melt:ableC:abstractsyntax:builtins:getInitialEnvDefs:local:edu:umn:cs:melt:ableC:abstractsyntax:builtins:d";
    // Collection attribute 'd': the base value with every contributed piece appended in order.
    ((Object[])edu.alvetec.cs.melt.ableC.abstractsyntax.builtins.PgetInitialEnvDefs.localAttributes)[edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_d__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_getInitialEnvDefs] = new CollectionAttribute()
    {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        Lazy base = this.getBase();
        if (base != null) {
          // The base list comes first and the pieces follow it in order, so a base of [a] with
          // pieces [b] and [c] gives [a, b, c].
          ConsCell result = (ConsCell) base.eval(context);

          for (int i = 0; i < getPieces().size(); ++i) {
            result = AppendCell.append(result, (ConsCell) ((Lazy)getPieces().get(i)).eval(context));
          } // for i
          return result;
        } else {
          // Evaluating 'd' with no base definition fails here, even when pieces were contributed.
          throw new MissingDefinitionException(
            "Production attribute 'd' in 'edu:umn:cs:melt:ableC:abstractsyntax:builtins:getInitialEnvDefs' has no base definition");
        }
      }
    };
  }
  public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_getInitialEnvDefs = 0;
  /**
   * Takes the next free slot from the counter, so this index is 0 and the counter becomes 1.
   */
  public final static int edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_d__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_getInitialEnvDefs = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_builtins_getInitialEnvDefs++;
  final static DecoratedNode context = common.TopNode.singleton;
  /**
   * Nothing is built until the thunk is first demanded, and each argument is wrapped in its own
   * thunk so it is evaluated only when used.
   */
  public final static Thunk<DecoratedNode> global_initialEnv = new Thunk (new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return
        PopenScopeEnv.invoke(OriginContext.GLOBAL_CONTEXT, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return
          PaddEnv.invoke(OriginContext.GLOBAL_CONTEXT, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return
          PgetInitialEnvDefs.invoke(OriginContext.GLOBAL_CONTEXT);
      }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return
          PemptyEnv.invoke(OriginContext.GLOBAL_CONTEXT);
      }}));
      }}));
    }
  });
}
