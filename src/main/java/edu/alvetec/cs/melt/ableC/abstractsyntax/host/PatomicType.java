/*
 * Represents the `_Atomic` type form (see the `_Atomic` text in `lpp`) as a Type node with two
 * children: a Qualifiers child and a wrapped Type child. It defines how each of its synthesized
 * attributes is computed. The static tables are shared by every instance:
 * `initProductionAttributeDefinitions` fills them with `Lazy` evaluators, and the getters hand
 * them to the decoration machinery. That machinery calls each evaluator with a `DecoratedNode`
 * context through which the children are reached. Many attributes delegate to the wrapped type,
 * rebuild a new atomic node from transformed children, or return the node itself. `Factory` and
 * `Prodleton` build instances from child arrays or from reflected ASTs.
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
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pnotext;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;
import silver.langutil.pp.Ptext;

/**
 * Production attribute evaluation procedures for atomicType (top::Type ::= q::Qualifiers bt::Type).
 */
public final class PatomicType extends NType {

  /**
   * Child index 0 is the Qualifiers child. `getChild`, `getChildLazy`, `childDecorated(0)` in the
   * evaluators, `Factory.invoke` and `Prodleton` all rely on this position.
   */
  public static final int i_q = 0;

  /**
   * Child index 1 is the wrapped Type child. The evaluators that delegate (`freeVariables`, the
   * `is...Type` tests, `defaultLvalueConversion`) all read this position.
   */
  public static final int i_bt = 1;

  /**
   * Full nonterminal names of the children in index order. `Prodleton.getChildTypes` returns them,
   * and `reify` uses the same two names when reflecting each child.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Type" };


  /**
   * Every per-local table below is sized by this count taken from `Init`. If the count is zero,
   * those arrays are empty and every local getter would throw on any key.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_atomicType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by `Init` attribute constants and shared by all instances.
   * `initProductionAttributeDefinitions` fills the slots this production defines, and slots it
   * never assigns stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
  /**
   * The outer index is the child index (0 or 1). The inner arrays are allocated in the static
   * block, each sized by its child nonterminal's inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by `NType`'s inherited-attribute count and returned by `getForwardInheritedAttributes`.
   * Nothing in this class assigns an entry, which matches `hasForward` returning false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Holds either the object passed to the constructor or, after the first `getChild_q`, the value
   * that `Util.demand` returned for it.
   */
  private Object childQ;


  /**
   * Same rule as `childQ`, but for the wrapped Type child and `getChild_bt`.
   */
  private Object childBt;


  static {
    childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
  }

  /**
   * The other three constructors end here, defaulting `isUniqueInvocation` to false and origin to
   * null. Children are stored exactly as given, without being demanded.
   */
  public PatomicType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cQ, final Object cBt) {
    super(isUniqueInvocation);
    this.childQ = cQ;
    this.childBt = cBt;
  }
  public PatomicType(final NOriginInfo origin, final Object cQ, final Object cBt) { this(origin, false, cQ, cBt); }
  public PatomicType(final boolean isUniqueInvocation, final Object cQ, final Object cBt) { this(null, isUniqueInvocation, cQ, cBt); }
  public PatomicType(final Object cQ, final Object cBt) { this(null, cQ, cBt); }
  
  /**
   * Demands the stored child and writes the result back into `childQ`. Later calls then reuse it,
   * and `getChildLazy(0)` returns the demanded node instead of the original lazy object.
   */
  public final NQualifiers getChild_q() {
    final NQualifiers result = (NQualifiers)Util.demand(childQ);
    childQ = result;
    return result;
  }
  /**
   * Same demand-and-store pattern as `getChild_q`, applied to `childBt`. The cast fails if the
   * demanded value is not an `NType`.
   */
  public final NType getChild_bt() {
    final NType result = (NType)Util.demand(childBt);
    childBt = result;
    return result;
  }
  /**
   * Forces the child through the typed getter. Any index other than 0 or 1 yields null rather than
   * an exception.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
    case i_q: return this.getChild_q();
    case i_bt: return this.getChild_bt();
    default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it. This is the raw constructor argument until the
   * matching `getChild_*` has run.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case i_q: return this.childQ;
    case i_bt: return this.childBt;
    default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index, valid or not, returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    case i_q: return null;
    case i_bt: return null;
    default: return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds a fresh node from the context's undecorated children, passed lazily, so the children
   * are not undecorated until they are demanded.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PatomicType(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  /**
   * This production never forwards. Decoration should therefore never call `evalForward`, which
   * throws if it is reached.
   */
  @Override public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
    
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:atomicType erroneously claimed to forward");
    
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:atomicType"; }
  /**
   * Every instance has the plain Type nonterminal as its type; there are no type parameters.
   */
  @Override public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
    
  }
  
  /**
   * Builds instances from an argument array. Its type is a two-argument function (Qualifiers, then
   * Type) returning Type.
   */
  static public final class Factory extends NodeFactory<NType> {
    
    public Factory() { super(); }
    /**
     * Takes `children[0]` as the qualifiers and `children[1]` as the wrapped type. The origin
     * context and annotations are ignored, and the array must hold at least two entries.
     */
    @Override public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PatomicType(children[0], children[1]);
    }
    @Override public final AppTypeRep getType() {
      // Nested applications of a two-argument function type: the first applied argument is
      // Qualifiers, the second is Type, and the last `BaseTypeRep` is the Type result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
    }
    @Override public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:atomicType"; }
  }
  
  /**
   * Installs every attribute evaluator into the shared tables. Each `Lazy.eval` receives the
   * decorated atomic node as `context`, reaches the children through `childDecorated(i)`, and
   * reaches their attributes through `childDecoratedSynthesizedLazy(i, attr)`.
   */
  static void initProductionAttributeDefinitions() {
    // Rebuilds an atomic node from both children's `host` values. Both are passed lazily, so
    // neither child's `host` is computed until the new node demands it.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.host = atomicType(q.host, bt.host)
        final OriginContext originCtx = context.originCtx;
        
        return new PatomicType(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
        
      }
    };
    // Only the wrapped type is canonicalized. The qualifiers child is reused in undecorated form,
    // so its qualifiers stay as written.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.canonicalType = atomicType(q, bt.canonicalType)
        final OriginContext originCtx = context.originCtx;
        
        return new PatomicType(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
        
      }
    };
    // `errors` is a collection attribute. The slot is created only when still null, so a
    // collection object already present keeps its contributions and this code just sets its base
    // value.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type]).setBase(
      new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          // top.errors := q.errors ++ bt.errors
          final OriginContext originCtx = context.originCtx;
          
          // Appends the qualifiers child's errors before the wrapped type's, using list append.
          // For example, child 0 errors [e1] and child 1 errors [e2] give [e1, e2]; if both are
          // empty, the result is empty.
          return ((NodeFactory<ConsCell>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type) }, null);
          
        }
      }
    );
    // Same create-if-null collection pattern as `errors`, here for `freeVariables`.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type]).setBase(
      new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          // top.freeVariables := bt.freeVariables
          final OriginContext originCtx = context.originCtx;
          
          // Only the wrapped type contributes free variables; the qualifiers child is never
          // consulted for this attribute.
          return context.childDecorated(1) /* bt */.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
          
        }
      }
    );
    // Builds the left pretty-print as three documents in order: the terminated qualifier docs, the
    // `_Atomic` keyword, and the wrapped type's complete left and right parts inside parentheses.
    // Each of these is a thunk, so nothing is rendered until demanded.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.lpp = ppConcat([terminate(space(), q.pps), text("_Atomic"), parens(cat(bt.lpp, bt.rpp))])
        final OriginContext originCtx = context.originCtx;
        
        // `Pterminate` receives a space document and the qualifiers child's `pps`, so the
        // qualifier output is combined with space separators before the keyword.
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pterminate.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
                
              }
            }), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers));
            
          }
        }), new ConsCell(new Ptext(false, new StringCatter("_Atomic")), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Joining the wrapped type's `lpp` and `rpp` inside the parentheses puts the whole
            // inner type, declarator parts included, within `_Atomic(...)`.
            return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)));
            
          }
        }), ConsCell.nil))));
        
      }
    };
    // The right part is empty because `lpp` already printed the full parenthesized type. Nothing
    // from this node needs to follow a declarator name.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.rpp = notext()
        final OriginContext originCtx = context.originCtx;
        
        return new Pnotext(false);
        
      }
    };
    // Concatenates the qualifiers' mangled name, `_atomic_`, the wrapped type's mangled name and a
    // trailing underscore. For example, `c` and `int` give `c_atomic_int_`; with an empty
    // qualifier name the result begins with `_atomic_`.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.mangledName = q.mangledName ++ "_atomic_" ++ bt.mangledName ++ "_"
        final OriginContext originCtx = context.originCtx;
        
        return new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), new StringCatter(new StringCatter("_atomic_"), new StringCatter((StringCatter)context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), new StringCatter("_"))));
        
      }
    };
    // Puts the entire wrapped type into the base part, as a type name built from its base and
    // modifier expressions. The modifier part below is therefore empty.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.baseTypeExpr = atomicTypeExpr(q, typeName(bt.baseTypeExpr, bt.typeModifierExpr))
        final OriginContext originCtx = context.originCtx;
        
        return new PatomicTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PtypeName(false, context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)));
        
      }
    };
    // An empty modifier expression is returned, since `baseTypeExpr` already carries everything
    // about this type.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.typeModifierExpr = baseTypeExpr()
        final OriginContext originCtx = context.originCtx;
        
        return new PbaseTypeExpr(false);
        
      }
    };
    // Integer promotions leave an atomic type unchanged; the result is this node itself in
    // undecorated form.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.integerPromotions = top
        final OriginContext originCtx = context.originCtx;
        
        return (NType)context.undecorate();
        
      }
    };
    // Default argument promotions also return this node unchanged.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultArgumentPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.defaultArgumentPromotions = top
        final OriginContext originCtx = context.originCtx;
        
        return (NType)context.undecorate();
        
      }
    };
    // Lvalue conversion yields the wrapped type's own conversion. Neither this node's qualifiers
    // nor the atomic wrapper appear in the result.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.defaultLvalueConversion = bt.defaultLvalueConversion
        final OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1) /* bt */.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
        
      }
    };
    // Function/array lvalue conversion keeps this node as is, unlike `defaultLvalueConversion`,
    // which drops the wrapper.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.defaultFunctionArrayLvalueConversion = top
        final OriginContext originCtx = context.originCtx;
        
        return (NType)context.undecorate();
        
      }
    };
    // Only this node's own qualifiers are removed: the wrapper stays with an empty qualifier list,
    // and the wrapped type is reused untouched, including any qualifiers it carries.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.withoutTypeQualifiers = atomicType(nilQualifier(), bt)
        final OriginContext originCtx = context.originCtx;
        
        return new PatomicType(false, new PnilQualifier(false), Thunk.transformUndecorate(context.childDecoratedLazy(1)));
        
      }
    };
    // Filters this node's qualifiers through `filterExtensionQualifiers` and recursively takes the
    // wrapped type's `withoutExtensionQualifiers`. Both steps stay lazy until the new node's
    // children are demanded.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutExtensionQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.withoutExtensionQualifiers = atomicType(filterExtensionQualifiers(q), bt.withoutExtensionQualifiers)
        final OriginContext originCtx = context.originCtx;
        
        return new PatomicType(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PfilterExtensionQualifiers.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0)));
            
          }
        }), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutExtensionQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
        
      }
    };
    // Prepends the inherited `addedTypeQualifiers` to this node's qualifier list and folds the
    // combined list into one Qualifiers value. The wrapped type is reused unchanged, so added
    // qualifiers land only on the atomic wrapper.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.withTypeQualifiers = atomicType(foldQualifier(top.addedTypeQualifiers ++ q.qualifiers), bt)
        final OriginContext originCtx = context.originCtx;
        
        return new PatomicType(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PfoldQualifier.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The order is inherited qualifiers first, then the node's own. For example, added
                // [A] and own [B] fold from [A, B]; if both are empty, an empty list is folded.
                return ((NodeFactory<ConsCell>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_addedTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers) }, null);
                
              }
            }));
            
          }
        }), Thunk.transformUndecorate(context.childDecoratedLazy(1)));
        
      }
    };
    // Produces a one-argument function over Type. If the argument is, or forwards to, an atomic
    // node, the result unions this node's qualifiers with the argument's and recursively merges
    // the two wrapped types. Otherwise the result is a copy of this node's own children.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mergeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.mergeQualifiers = \b::Type -> case b of
        //   atomicType(q2, bt2) -> atomicType(unionQualifiers(top.qualifiers, q2.qualifiers), bt.mergeQualifiers(bt2))
        // | _ -> atomicType(q, bt) end
        final OriginContext originCtx = context.originCtx;
        
        // The returned function value takes a single argument at `lambdaArgs[0]`; `namedNotation`
        // is not read.
        return new NodeFactory<NType>() {
          public final NType invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotation) {
            return new Thunk<NType>(new Thunk.Evaluable<NType>() {
              public final NType eval() {
                // The argument is demanded only when the match runs, and it is cast to `NType` at
                // that point.
                final Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                  public final NType eval() {
                    return (NType)Util.demandIndex(lambdaArgs, 0);
                    
                  }
                });
                return new Thunk<NType>(new Thunk.Evaluable<NType>() {
                  public final NType eval() {
                    // The fallback result for a non-atomic argument: a new atomic node from this
                    // node's undecorated children, which equals rebuilding this node.
                    final Thunk<NType> outerMatchFail = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                      public final NType eval() {
                        return new Thunk<NType>(new Thunk.Evaluable<NType>() {
                          public final NType eval() {
                            new Thunk<NType>(new Thunk.Evaluable<NType>() {
                              public final NType eval() {
                                return (NType)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Types.sv:575:4\n")));
                                
                              }
                            });
                            return new PatomicType(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)));
                            
                          }
                        }).eval();
                        
                      }
                    });
                    // The argument is decorated with no inherited attributes and then scanned. An
                    // atomic node matches immediately. A node that forwards is replaced by its
                    // forward and tested again. A non-forwarding, non-atomic node takes the
                    // fallback.
                    return new PatternLazy<DecoratedNode, NType>() {
                      public final NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while(true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // Only the atomic production matches. Its two children are wrapped in
                          // thunks, so they are decorated only if the result demands them.
                          if (scrutineeNode instanceof PatomicType) {
                            final Thunk<DecoratedNode> scrutineeQ = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                return scrutinee.childDecorated(0);
                                
                              }
                            });
                            final Thunk<DecoratedNode> scrutineeBt = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                                
                              }
                            });
                            return new Thunk<NType>(new Thunk.Evaluable<NType>() {
                              public final NType eval() {
                                final Thunk<NType> innerMatchFail = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                  public final NType eval() {
                                    return outerMatchFail.eval();
                                    
                                  }
                                });
                                return new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                  public final NType eval() {
                                    new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                      public final NType eval() {
                                        return innerMatchFail.eval();
                                        
                                      }
                                    });
                                    return new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                      public final NType eval() {
                                        final Thunk<DecoratedNode> bt = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return scrutineeBt.eval();
                                            
                                          }
                                        });
                                        return new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                          public final NType eval() {
                                            final Thunk<DecoratedNode> q = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                              public final DecoratedNode eval() {
                                                return scrutineeQ.eval();
                                                
                                              }
                                            });
                                            // The qualifiers are the union of this node's
                                            // `qualifiers` attribute with the matched node's
                                            // child-0 qualifiers, with this node's qualifiers
                                            // passed first to `unionQualifiers`.
                                            return new PatomicType(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PunionQualifiers.invoke(originCtx, context.contextSynthesizedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return ((DecoratedNode)(q.eval())).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
                                                    
                                                  }
                                                }));
                                                
                                              }
                                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // This node's own wrapped type supplies the
                                                // `mergeQualifiers` function, and the matched node's
                                                // wrapped type is passed to it in undecorated form.
                                                // This recurses through nested atomic wrappers.
                                                return ((NodeFactory)(context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mergeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type))).invoke(originCtx, new Object[] { Thunk.transformUndecorate(bt) }, null);
                                                
                                              }
                                            }));
                                            
                                          }
                                        }).eval();
                                        
                                      }
                                    }).eval();
                                    
                                  }
                                }).eval();
                                
                              }
                            }).eval();
                            
                          }
                          // Reaching this point means the node did not match. When it cannot
                          // forward further, the fallback ends the search; otherwise the loop
                          // continues with the forward.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return outerMatchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, ((NType) matchExpr.eval()).decorate(context, (Lazy[]) null));
                    
                  }
                }).eval();
                
              }
            }).eval();
            
          }
          // The lambda's type is a one-argument function from Type to Type.
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
          }
          public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Types.sv:574:24"; }
        };
        
      }
    };
    // The node's qualifiers are exactly those of its qualifiers child. `mergeQualifiers` reads
    // this value through `contextSynthesizedLazy` as the first operand of the union.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.qualifiers = q.qualifiers
        final OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
        
      }
    };
    // The qualifiers child receives this node, undecorated, as the type it qualifies. Qualifier
    // checks therefore see the whole atomic type, not just the wrapped type.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeToQualify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // q.typeToQualify = top
        final OriginContext originCtx = context.originCtx;
        
        return (NType)context.undecorate();
        
      }
    };
    // This test and the following three (scalar, arithmetic, complete) each return the wrapped
    // type's answer, so the atomic wrapper never changes these classifications.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.isIntegerType = bt.isIntegerType
        final OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1) /* bt */.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
        
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isScalarType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.isScalarType = bt.isScalarType
        final OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1) /* bt */.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isScalarType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
        
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isArithmeticType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.isArithmeticType = bt.isArithmeticType
        final OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1) /* bt */.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isArithmeticType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
        
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isCompleteType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        // top.isCompleteType = bt.isCompleteType
        final OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(1) /* bt */.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isCompleteType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
        
      }
    };
  }
  
  /**
   * Runtime type information for this production: it reflects AST values back into nodes and
   * constructs nodes directly from child arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PatomicType> {
    
    public Prodleton() { super(); }
    /**
     * Validation runs in order: result-type unification, exactly two children, then no
     * annotations. Each child is reified only after all three checks pass.
     */
    @Override public PatomicType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
      // Unification may bind type variables in `resultType`; construction stops if it cannot match
      // the plain Type nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:atomicType AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:atomicType expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected annotation list is empty, so any annotation name at all causes rejection.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:atomicType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object cQ, cBt;
      try {
        cQ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
      }
      catch (SilverException se) {
        // Wraps a child failure with the production name, the child name, the child count and the
        // failing index (0 here, 1 for the wrapped type), so the error points to the exact child.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:atomicType", "q", 2, 0, se);
      }
      try {
        cBt = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[1]);
      }
      catch (SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:atomicType", "bt", 2, 1, se);
      }
      return new PatomicType(cQ, cBt);
    }
    /**
     * Reads the first two array entries in index order as qualifiers and wrapped type. Annotations
     * are ignored, and no type check is made on the children.
     */
    @Override public PatomicType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object cQ = children[counter];
      counter++;
      final Object cBt = children[counter];
      counter++;
      counter = 0;
      return new PatomicType(cQ, cBt);
    }
    public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
    public Lazy[][] getChildInheritedAttributes() { return PatomicType.childInheritedAttributes; }
    public int getChildCount() { return 2; }
    public String[] getChildTypes() { return PatomicType.childTypes; }
    public int getAnnoCount() { return 0; }
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:atomicType"; }
    public String getTypeUnparse() { return "top::Type ::= q::Qualifiers bt::Type "; }
    /**
     * Returns `occurs_inh`, which is not declared in this class and so comes from `NType`.
     */
    public String[] getOccursInh() { return PatomicType.occurs_inh; }
  }
  /**
   * A single shared `Prodleton` instance, returned by `getProdleton` on every node.
   */
  public static final RTTIManager.Prodleton<PatomicType> prodleton = new Prodleton();
  @Override public RTTIManager.Prodleton<PatomicType> getProdleton() { return prodleton; }
  /**
   * A shared `Factory` instance, used to build atomic nodes from an argument array.
   */
  public static final NodeFactory<NType> factory = new Factory();
}
