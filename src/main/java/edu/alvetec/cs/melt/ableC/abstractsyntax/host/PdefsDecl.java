/*
 * Represents a Decl tree node whose single child is a list of Def values, with its attribute
 * equations kept in static tables shared by every instance. The child starts as an unevaluated
 * value and is forced and cached the first time getChild_d runs.
 * initProductionAttributeDefinitions fills the tables: empty-list bases for errors, globalDecls,
 * functionDecls and freeVariables; a pretty-print that wraps the environment built from the child
 * in a C comment; and a defs base equal to the child. Prodleton rebuilds a node from an AST after
 * checking type, child count and annotations, while Factory builds one straight from an argument
 * array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

/**
 * The node never forwards, and all attribute equations live in static arrays, so each instance
 * holds only its child.
 */
public final class PdefsDecl extends NDecl  {


  /**
   * Index of the only child; it matches case 0 in getChild and getChildLazy.
   */
  public static final int i_d = 0;


/**
 * The other three constructors all end up here, passing null for a missing origin and false for a
 * missing isUniqueInvocation.
 */
public PdefsDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
  super(isUniqueInvocation);
  this.child_d = c_d;
  
}
public PdefsDecl(final NOriginInfo origin, final Object c_d) {
  this(origin, false, c_d);
}
public PdefsDecl(final boolean isUniqueInvocation, final Object c_d) {
  this(null, isUniqueInvocation, c_d);
}
public PdefsDecl(final Object c_d) {
  this(null, c_d);
}

  /**
   * Holds either an unevaluated value or, after getChild_d has run once, the forced ConsCell.
   */
  private Object child_d;
  public final ConsCell getChild_d() {
    // Util.demand forces the value, and writing the result back means later calls and getChildLazy
    // see the evaluated list instead of evaluating it again.
    final ConsCell result = (ConsCell) Util.demand(child_d);
    child_d = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      // Any index other than 0 yields null rather than throwing, because the production has
      // exactly one child.
      case 0: return this.getChild_d();
      default: return null;

    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the stored object without forcing it, so it may still be unevaluated unless
      // getChild_d has already run.
      case 0: return this.child_d;
      default: return null;

    }
  }

  /**
   * No decoration site is defined for the child, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;

    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The count comes from Init, and occurs_local, localIsForward, localAttributes, localDecSites
   * and localInhContextTypeVars are all sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_defsDecl;

  public static final String[] occurs_local = new String[num_local_attrs];

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Shared by every instance and indexed by Init constants; a slot stays null until
   * initProductionAttributeDefinitions fills it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * One row per child; the single row is never assigned here, so it remains null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  /**
   * Undecorating returns the node itself, because the only per-instance state is the child.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so reaching this method is an internal error rather than a user
    // error.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:defsDecl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];

  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];


  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

    public Lazy getLocal(final int key) {
      return localAttributes[key];
    }
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

    public Lazy getLocalDecSite(final int key) {
      return localDecSites[key];
    }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:defsDecl";
  }

  
  public static final int[] childInhContextTypeVars = { -1};

  public static final int[] localInhContextTypeVars = new int[PdefsDecl.num_local_attrs];

  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is built on every call; callers compare types through TypeRep rather than
    // by identity.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }

  
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdefsDecl.num_local_attrs][];

 /**
  * Each collection slot is created only when empty, so an object already in the slot is reused and
  * only its base is set here; the pp slot is assigned unconditionally and replaces any earlier
  * value.
  */
 static void initProductionAttributeDefinitions() {
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
        synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }
      ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The base is the mempty of the list Plus monoid, which is the empty list, so this
      // production itself reports no errors.
      return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }});

    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }
      ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }});

    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }
      ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }});

    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }
      ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }});

      synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() { public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return
          PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("/* defsDecl")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            // The nested thunks delay building the environment until the concatenation forces it:
            // the child list is added to an empty environment, and that result is rendered by
            // PshowEnv.
            return PshowEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              // childAsIsLazy hands over the child list without forcing it, so an unused pp never
              // evaluates the Def list.
              return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                return PemptyEnv.invoke(new OriginContext(context.getNode(), null));
              }}));
            }}));
          }}), new ConsCell(new Ptext(false, new StringCatter("*/")), ConsCell.nil))));
        }};

      // The defs base is the child list itself, so a node built from list d yields d as its own
      // definitions.
      if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }
      ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // childAsIs gives the plain child value, the [Def] list, rather than a decorated node.
      return context.childAsIs(0);
      }});

}

  public static final RTTIManager.Prodleton<PdefsDecl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdefsDecl> {
    /**
     * Checks run in a fixed order (result type, child count, annotations) before any child is
     * reified, so a bad shape fails before any child work is done.
     */
    @Override public PdefsDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Check the unifiability of the type we are constructing with the type of this production
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
      // The requested result type has to unify with Decl; for example, asking for a different
      // nonterminal fails here with a SilverError.
      if (!TypeRep. unify (resultType, givenType))
        throw new SilverError("reify is constructing " + resultType. toString () + ", but found " + givenType. toString () + " production edu:umn:cs:melt:ableC:abstractsyntax:host:defsDecl AST.");
      // Exactly one child AST is accepted; zero or two children raise a SilverError that states
      // the counts.
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:defsDecl expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      // Check that we are providing the expected annotations
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all causes a mismatch and an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:defsDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Reify the children.
      Object c_d = null;
      try {
        // The child is reified at type [Def]; a failure is rewrapped with the production name,
        // child name d, child count 1 and index 0 so the trace shows where it came from.
        c_d = (Object) Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:defsDecl", "d", 1, 0, e);
      }

      // Build the node with the children.
      return new PdefsDecl(c_d);
    }

    /**
     * Only children[0] is read and annos is ignored, since the production has no annotations;
     * counter is advanced and then reset without further effect on the result.
     */
    @Override public PdefsDecl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // node construction.
      final Object c_d = (Object) children[counter];
      counter++;
      counter = 0;
      return new PdefsDecl(c_d);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:defsDecl";
    }
    public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
      return NDecl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text in the form the production declares: one child d of type [Def], producing a
      // Decl.
      return "top::Decl ::= d::[Def] ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      // Returns the same static table that getChildInheritedAttributes reads on instances.
      return PdefsDecl.childInheritedAttributes;
    }
  }

  @Override public RTTIManager.Prodleton<PdefsDecl> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NDecl> factory = new Factory();

  public static final class Factory extends NodeFactory<NDecl> {
    public Factory() {
      super();
    }

    @Override
    public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdefsDecl(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A function type of arity one with no named parameters, mapping a [Def] list to Decl, which
      // matches getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"))),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:defsDecl";
    }
  };

  /**
   * A single entry for the one child, left null here.
   */
  public static final String[] childTypes = {null};
}
