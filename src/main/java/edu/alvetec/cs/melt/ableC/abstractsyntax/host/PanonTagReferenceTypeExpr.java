/*
 * Models a base type expression whose children are qualifiers, a struct/enum/union keyword and a
 * reference-id string, and defines how each of its attributes is computed. The children are stored
 * as possibly-unevaluated objects and forced on first access through the typed getters. All
 * attribute behaviour lives in static Lazy tables shared by every instance.
 * initProductionAttributeDefinitions fills those tables, and the DecoratedNode handed to each Lazy
 * supplies the children and inherited values. The nested Factory and Prodleton build instances
 * from a positional child array or from reflected ASTs, and only the reflective path checks types
 * and counts.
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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

/**
 * Instances hold nothing but their three children, so two nodes of this production differ only in
 * those children.
 */
public final class PanonTagReferenceTypeExpr extends NBaseTypeExpr {

  /**
   * Child indices address the per-child tables and also fix the order of constructor arguments and
   * of reified child ASTs.
   */
  public static final int i_q = 0;
  public static final int i_kwd = 1;
  public static final int i_refId = 2;

  /**
   * Nonterminal names of the children in index order; the String child has no nonterminal, hence
   * the null entry.
   */
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion", null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_anonTagReferenceTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by attribute ids from Init; a slot stays null until initProductionAttributeDefinitions
   * assigns it, and getSynthesized hands that null back unchanged.
   */
  @SuppressWarnings("unchecked")
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child; the static block sizes the q and kwd rows, while the refId row stays null
   * because a String child receives no inherited attributes.
   */
  @SuppressWarnings("unchecked")
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  /**
   * Local-attribute tables are sized by Init's count for this production; no code in this class
   * writes entries into them.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * No code in this class assigns entries here, and getForwardInheritedAttributes returns the
   * array itself.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // This block runs on class load, so both rows exist before initProductionAttributeDefinitions
    // writes the typeToQualify entry into row i_q.
    childInheritedAttributes[i_q] = new Lazy[NQualifiers.num_inh_attrs];
    childInheritedAttributes[i_kwd] = new Lazy[NStructOrEnumOrUnion.num_inh_attrs];

  }

  // Constructor with all fields
  public PanonTagReferenceTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_kwd, final Object c_refId)
  {
    // Only isUniqueInvocation reaches the superclass; this constructor does not keep the origin
    // argument.
    super(isUniqueInvocation);
    // The children may arrive as unevaluated thunks; the typed getters force them later.
    this.child_q = c_q;
    this.child_kwd = c_kwd;
    this.child_refId = c_refId;
  }

  public PanonTagReferenceTypeExpr(final NOriginInfo origin, final Object c_q, final Object c_kwd, final Object c_refId)
  {
    this(origin, false, c_q, c_kwd, c_refId);
  }

  public PanonTagReferenceTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_kwd, final Object c_refId)
  {
    this(null, isUniqueInvocation, c_q, c_kwd, c_refId);
  }

  public PanonTagReferenceTypeExpr(final Object c_q, final Object c_kwd, final Object c_refId)
  {
    this(null, c_q, c_kwd, c_refId);
  }

  private Object child_q;
  private Object child_kwd;
  private Object child_refId;

  /**
   * Forces the child with Util.demand and writes the result back into the field, so later calls
   * and getChildLazy see the evaluated node rather than the thunk.
   */
  public final NQualifiers getChild_q() {
    final NQualifiers result = (NQualifiers)Util.demand(child_q);
    child_q = result;
    return result;
  }

  public final NStructOrEnumOrUnion getChild_kwd() {
    final NStructOrEnumOrUnion result = (NStructOrEnumOrUnion)Util.demand(child_kwd);
    child_kwd = result;
    return result;
  }

  public final StringCatter getChild_refId() {
    final StringCatter result = (StringCatter)Util.demand(child_refId);
    child_refId = result;
    return result;
  }


  /**
   * An index outside 0..2 yields null instead of an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_q: return this.getChild_q();
    case i_kwd: return this.getChild_kwd();
    case i_refId: return this.getChild_refId();
    default: return null;
    }
  }

  /**
   * Returns the field as it stands without evaluating it; after a getChild call for that index it
   * holds the forced value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_q: return this.child_q;
    case i_kwd: return this.child_kwd;
    case i_refId: return this.child_refId;
    default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int childNum) {
    return childInheritedAttributes[childNum];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of q and kwd; refId is a plain string, so the
    // stored field is reused as is.
    return new PanonTagReferenceTypeExpr(context.childUndecoratedLazy(i_q), context.childUndecoratedLazy(i_kwd), child_refId);
  }

  /**
   * Because this returns false, evalForward throws an internal error if it is called anyway.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:anonTagReferenceTypeExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:anonTagReferenceTypeExpr";
  }

  public RTTIManager.Prodleton<PanonTagReferenceTypeExpr> getProdleton() {
    return prodleton;
  }

  /**
   * The production's result type, which matches the final result in Factory.getType.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }

  /**
   * Writes one slot per attribute id into the static tables; until it runs, lookups in
   * synthesizedAttributes return null. A second call replaces the plain slots and reuses existing
   * collection objects.
   */
  static void initProductionAttributeDefinitions() {
    // host rebuilds the same production: q contributes its own host attribute, kwd is decorated
    // and then undecorated, and refId passes through untouched.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new PanonTagReferenceTypeExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), common.Thunk.<DecoratedNode>transformUndecorate(context.childDecoratedLazy(1)), context.childAsIsLazy(2));
        
      }
    };
    // The collection object is created only while the slot is empty, so an existing one is kept
    // and only its base value is set below.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
        
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
        
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
        
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
        
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return common.Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
        
      }
    });
    // The pretty print concatenates four documents: the qualifiers' pps passed through pp
    // terminate with a space, the keyword's pp, a space, and text made of "anon_" followed by
    // refId. For example, refId "7" ends the output with anon_7.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return silver.langutil.pp.Pterminate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
  }
}), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers));
  }
}), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructOrEnumOrUnion), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
  }
}), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Appends through the String semigroup; refId is passed as is, so it is forced only when this
    // thunk runs.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("anon_"), context.childAsIsLazy(2)}, null);
  }
})), common.ConsCell.nil)))));
        
      }
    };
    // typerep pairs the undecorated qualifiers with an extension type built from the undecorated
    // keyword, nothing and refId. Because it reads only undecorated children, it does not depend
    // on the typeToQualify value that q receives from it below.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new PextType(false, common.Thunk.<DecoratedNode>transformUndecorate(context.childDecoratedLazy(0)), new PrefIdExtType(false, common.Thunk.<DecoratedNode>transformUndecorate(context.childDecoratedLazy(1)), new silver.core.Pnothing(false), context.childAsIsLazy(2)));
        
      }
    };
    // typeModifier is always a fresh baseTypeExpr with no children.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new PbaseTypeExpr(false);
        
      }
    };
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        
      }
    });
  	// The qualifiers learn which type they qualify from this node's own typerep, evaluated on the
  	// parent's context.
  	childInheritedAttributes[i_q][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeToQualify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
        
      }
    };
  
  }

  /**
   * Builds nodes from a positional child array in q, kwd, refId order; the origin context and the
   * annotations are ignored.
   */
  public static final class Factory extends NodeFactory<NBaseTypeExpr> {
    public final NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return new PanonTagReferenceTypeExpr(children[0], children[1], children[2]);
    }

    public final AppTypeRep getType()
    {
      // Curried type Qualifiers -> StructOrEnumOrUnion -> String -> BaseTypeExpr, formed by
      // applying a three-argument function type to each parameter type and then to the result
      // type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion")), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }

    public final String toString()
    {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:anonTagReferenceTypeExpr";
    }
  }

  public static final NodeFactory<NBaseTypeExpr> factory = new Factory();

  public final static class Prodleton extends RTTIManager.Prodleton<PanonTagReferenceTypeExpr> {
    /**
     * Rebuilds a node from a reflected AST after checking, in order, that the requested result
     * type unifies with BaseTypeExpr, that there are exactly three child ASTs and that no
     * annotations were given.
     */
    public final PanonTagReferenceTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
      }
      if (childASTs.length != 3) {
        // For example, two child ASTs produce the message "expected 3 child(ren), but got 2."
        throw new SilverError("Production " + getName() + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // The production declares no annotations, so any annotation name at all makes this
      // comparison fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_q = null;
      Object c_kwd = null;
      Object c_refId = null;
      // Each child is reified against its declared type; a failure is rethrown with the child's
      // name and index, so the error shows which part of the AST was bad.
      try {
        c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[i_q]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(getName(), "q", childASTs.length, i_q, e);
      }
      try {
        c_kwd = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructOrEnumOrUnion"), childASTs[i_kwd]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(getName(), "kwd", childASTs.length, i_kwd, e);
      }
      try {
        c_refId = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_refId]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException(getName(), "refId", childASTs.length, i_refId, e);
      }
      return new PanonTagReferenceTypeExpr(c_q, c_kwd, c_refId);
    }

    /**
     * Takes the first three entries of children in index order and ignores annos; an array shorter
     * than three throws ArrayIndexOutOfBoundsException.
     */
    public final PanonTagReferenceTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object c_q = children[counter];
      counter = counter + 1;

      final Object c_kwd = children[counter];
      counter = counter + 1;

      final Object c_refId = children[counter];
      counter = counter + 1;
      
      counter = 0;

      return new PanonTagReferenceTypeExpr(c_q, c_kwd, c_refId);
    }

    @Override
    public final String getName() {
       return "edu:umn:cs:melt:ableC:abstractsyntax:host:anonTagReferenceTypeExpr";
    }

    @Override
    public final int getChildCount() {
      return 3;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    @Override
    public final RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
      return NBaseTypeExpr.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      // Signature text for display; it uses the same child names as the reify error messages.
      return "top::BaseTypeExpr ::= q::Qualifiers kwd::StructOrEnumOrUnion refId::String ";
    }

    @Override
    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Assigned in the static block below, after the other static fields have been set up.
   */
  public static final RTTIManager.Prodleton<PanonTagReferenceTypeExpr> prodleton;

  static {
    prodleton = new Prodleton();
  }

}
