/*
 * Defines a declaration node that holds a name string and an inner declaration and defines almost
 * nothing itself: hasForward returns true and evalForward builds a PmaybeDecl. That PmaybeDecl
 * gets a function of an environment, which applies Pnull to the result of looking up the name
 * there, plus the undecorated inner declaration. Its one own attribute is the pretty-print, which
 * is installed into a static table shared by every instance when
 * initProductionAttributeDefinitions runs. The Factory, Prodleton and reify paths all build nodes
 * through the two-argument constructor, so each node starts with isUniqueInvocation false.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnull;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.Ptext;

public final class PmaybeValueDecl extends NDecl {
/**
 * CHILD: name
 */
  public static final int i_name = 0;
/**
 * CHILD: decl
 */
  public static final int i_decl = 1;
  /**
   * The name child is a plain String, so its entry is null; only the decl child at index 1 names a
   * nonterminal type.
   */
  public static final String[] childTypes = new String[] {
        (String)null,
                "edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"
  };

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeValueDecl;

  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
  /**
   * Only slot 1 (decl) gets an array, so getChildInheritedAttributes(0) returns null for the
   * String child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[1] = new Lazy[NDecl.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, and both are -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1,-1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are stored as Object because they may still be unevaluated thunks; the typed getters
   * force them and then overwrite these fields.
   */
  private Object child_name;
  private Object child_decl;
  /**
   * originInfo is accepted but not stored; only the uniqueness flag reaches the superclass.
   */
  public PmaybeValueDecl(final NOriginInfo originInfo, final boolean isUniqueInvocation, final Object c_name, final Object c_decl) {
    super(isUniqueInvocation);

    this.child_name = c_name;
    this.child_decl = c_decl;
  }
  public PmaybeValueDecl(final NOriginInfo originInfo, final Object c_name, final Object c_decl) {
    this(originInfo, false, c_name, c_decl);
  }
  public PmaybeValueDecl(final boolean isUniqueInvocation, final Object c_name, final Object c_decl) {
    this(null, isUniqueInvocation, c_name, c_decl);
  }
  public PmaybeValueDecl(final Object c_name, final Object c_decl) {
    this(null, c_name, c_decl);
  }
/**
 * Access the child 'name'.
 * @return The value of the child.
 */
  public final StringCatter getChild_name() {
    // Util.demand forces a thunk. Writing the result back means later getChild or getChildLazy
    // calls see the forced value without evaluating again.
    StringCatter result = (StringCatter) Util.demand(this.child_name);
    this.child_name = result; // save result
    return result;
  }
/**
 * Access the child 'decl'.
 * @return The value of the child.
 */
  public final NDecl getChild_decl() {
    NDecl result = (NDecl) Util.demand(this.child_decl);
    this.child_decl = result; // save result
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Index 0 is name and 1 is decl; any other index returns null rather than throwing.
    switch (index) {
    case 0: return getChild_name();
    case 1: return getChild_decl();
    default: return null;
  }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_name;
    case 1: return this.child_decl;
    default: return null;
  }
  }
  public Lazy getChildDecSite(final int index) {
  // No child has a declaration site, so every index returns null.
  switch (index) {
    default: return null;
  }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // The name is kept as it is, while decl is replaced by the lazy undecorated form of the child
    // from the decorated context.
    return new PmaybeValueDecl(this.child_name, context.childUndecoratedLazy(i_decl));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Forward to PmaybeDecl, whose boolean factory is true only when looking up name in the env it
   * is given finds no values, so decl is kept only while name is unbound.
   */
  public Node evalForward(final DecoratedNode context) {
    // forwards to maybeDecl, guarded by whether looking up 'name' in the environment finds nothing
    return new PmaybeDecl(false, new NodeFactory<Boolean>() {
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The lookup is wrapped in a Thunk, so it is evaluated only when Pnull demands it. It uses
        // the name as-is and the environment passed as args[0].
        return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
            return PlookupValue.invoke(originCtx, context.childAsIsLazy(i_name), args[0]);
          }}));
      }

      @Override
      public final TypeRep getType() {
        // The lambda's type is a one-argument function from a decorated Env to Boolean, matching
        // how invoke reads only args[0].
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))),new BaseTypeRep("Boolean"));
      }

      @Override
      public final String toString() {
        // A fixed label returned whenever this function value is printed.
        return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Lifted.sv:107:24";
      }
    }, Thunk.transformUndecorate(context.childDecoratedLazy(i_decl)));
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeValueDecl";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }

  /**
   * A curried constructor value of type String to Decl to Decl. invoke ignores originCtx and
   * annotations and uses children[0] as name and children[1] as decl.
   */
  public final static class Factory extends NodeFactory<NDecl> {

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[]{}),new BaseTypeRep("String")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeValueDecl";
    }
    @Override
    public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmaybeValueDecl(children[0], children[1]);
    }
  }
  /**
   * Until this runs, the pp slot in synthesizedAttributes is null, and getSynthesized returns null
   * for every instance.
   */
  static void initProductionAttributeDefinitions() {
    // pp: "maybeValue (" name ") " followed by the braced decl.pp, indented by 2
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each part is a Thunk, so the decl's pp is computed only when the document is rendered.
        // The name is wrapped in Ptext and passed through the Show member pp before being
        // concatenated.
        return new Pcat(false, new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("maybeValue (")), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, context.childAsIsLazy(i_name))}, null);
          }})), new Ptext(false, new StringCatter(") "))), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
            return Pbraces.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
              return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(i_decl, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
            }}));
          }}));
      }};
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PmaybeValueDecl> {
    public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeValueDecl";
    }

    public final String getTypeUnparse() {
      return "top::Decl ::= name::String decl::Decl ";
    }

    @Override
    public final PmaybeValueDecl constructDirect(final Object[] children, final Object[] annos) {
      // Children are read positionally, name first and then decl, so the array must have at least
      // two entries.
      int counter = 0;
      final Object c_name = children[counter];
      counter++;
      final Object c_decl = children[counter];
      counter++;
      counter = 0;
      return new PmaybeValueDecl(c_name, c_decl);
    }

    public final RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
      return NDecl.nonterminalton;
    }

    public final int getChildCount() {
      return 2;
    }
    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return PmaybeValueDecl.occurs_inh;
    }

    public final String[] getChildTypes() {
      return PmaybeValueDecl.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return PmaybeValueDecl.childInheritedAttributes;
    }

    @Override
    public final PmaybeValueDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled. Without them, mismatched annotation
      // arrays fall through to the name comparison below.
      assert(annotationNames.length == annotationASTs.length);
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
        // The requested result type must unify with Decl. For example, asking for a String from
        // this AST fails here before any child is reified.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeValueDecl AST.");
        }
      }
      // Exactly two child ASTs are required. Three, or one, raises SilverError with the actual
      // count.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeValueDecl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = new String[]{};
        // This production has no annotations, so any supplied annotation name makes the arrays
        // unequal and is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeValueDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object c_name = null;
      Object c_decl = null;
      // Each child is reified separately. A failure is rethrown with the production name, the
      // child's name, the child count 2 and the child's index (0 for name, 1 for decl), so the
      // trace shows which child broke.
      try {
        c_name = (Object) Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:maybeValueDecl", "name", 2, 0, e);
      }
      try {
        c_decl = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:maybeValueDecl", "decl", 2, 1, e);
      }
      return new PmaybeValueDecl(c_name, c_decl);
    }
  }
  @Override
  public RTTIManager.Prodleton<PmaybeValueDecl> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared Prodleton returned by every instance's getProdleton, next to a single shared
   * factory for building nodes as a function value.
   */
  public static final RTTIManager.Prodleton<PmaybeValueDecl> prodleton = new PmaybeValueDecl.Prodleton();
  public static final NodeFactory<NDecl> factory = new Factory();
}
