/*
 * Builds the expression node for a reference made through one decorated name child, and gives the
 * runtime what it needs to construct, inspect, undecorate and reify that node. All instances share
 * static attribute tables indexed by attribute key. initProductionAttributeDefinitions fills these
 * tables, and getSynthesized and getLocal read them back. Each equation defined here (unparse,
 * freeVars, typerep) is computed by reading attributes of the child at index i_q. Undecorating
 * rebuilds the node as a PbaseExpr. The nested Prodleton checks the result type, the child count
 * and the annotation names before it reifies the child and the location.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.core.Alocation;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.util.treeset.PfromList;

public final class PlocalReference extends NExpr  {
  /**
   * Position of the only child, used to index the child arrays and the decorated-child accessors
   * on the context.
   */
  public static final int i_q = 0;
  public static final String[] childTypes = {
    null};
  /**
   * The local-attribute arrays below are all sized by this count and indexed by the same
   * local-attribute key.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_localReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  // syn attribute
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  // inh attributes for children
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  // inh attributes for local attributes
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // inh attributes for forward
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry for the single child, set to -1.
   */
  public static final int[] childInhContextTypeVars = {(-1)};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as whatever was passed in, possibly an unevaluated value; getChild_q overwrites it with
   * the demanded DecoratedNode so later reads skip re-evaluation.
   */
  private Object  q;
  static {
    childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
  }
  /**
   * The origin and _suppress_unused arguments are not stored by this constructor; only location
   * goes to the superclass, together with a literal true.
   */
  public PlocalReference(final NOriginInfo origin, final boolean _suppress_unused, final Object  q, final Object  location) {
    super(true, location);
    this.q = q;
  }
  /**
   * The shorter constructors chain down to this one, defaulting origin to null and
   * _suppress_unused to false.
   */
  public PlocalReference(final NOriginInfo origin, final Object  q, final Object  location) {
    this(origin, false, q, location);
  }
  public PlocalReference(final boolean _suppress_unused, final Object  q, final Object  location) {
    this(null, _suppress_unused, q, location);
  }
  public PlocalReference(final Object  q, final Object  location) {
    this(null, q, location);
  }
  /**
   * Forces the child with Util.demand and caches the result in the field, so the demand happens
   * once. A value that is not a DecoratedNode fails here with a ClassCastException.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode)(Util.demand(this.q));
    this.q = result;
    return result;
  }
  @Override public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_q();
      default:
        return null;
    }
  }
  /**
   * Returns the field as stored without forcing it, so the result may be unevaluated or may
   * already be the cached DecoratedNode.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.q;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 1;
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
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Undecorating produces a PbaseExpr holding the undecorated form of the child. Its location is
    // a thunk, evaluated only when demanded, that reads the location annotation of the term that
    // was decorated.
    return new PbaseExpr( false, Thunk.<DecoratedNode>transformUndecorate(context.<NQName>childDecoratedLazy(i_q)),new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Location of the term that was decorated
        return (((Alocation)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
      }
    }));
  }
  /**
   * The production does not forward, so evalForward is not expected to run; if it is called anyway
   * it throws an internal error.
   */
  @Override public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:localReference erroneously claimed to forward");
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

  @Override
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:localReference";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Must run before the synthesized table is consulted; until then the slots for these three
   * attributes hold null, or hold only pieces added by other code.
   */
  static void initProductionAttributeDefinitions() {
    // Initialize synthesized attributes...
    {
      // unparse is passed straight through from the child's QName unparse.
      final int oi = Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
        synthesizedAttributes[oi] =
          new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx =context.originCtx;
              // Accessing .q.unparse
              // Decorated access of @.q.unparse
              return ((DecoratedNode)(context.childDecorated(i_q))).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
            }
          };
    }
    {
      final int oi = Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr;
        // freeVars is a collection attribute whose slot may already hold a CAfreeVars, so a new
        // one is created only when the slot is empty. addPiece then appends this production's
        // contribution rather than replacing earlier ones.
        if (synthesizedAttributes[oi] == null)
          synthesizedAttributes[oi] = new CAfreeVars(oi);
        ((CollectionAttribute)(synthesizedAttributes[oi])).addPiece(new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Collecting through [context] contribution to freeVars;
            return (PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil)));
          }
        });
    }
    {
      // Looks up the child's value, takes its type scheme, decorates it and reads its monotype. If
      // PisDecorable reports that monotype decorable under the env, the result is asNtOrDecType
      // instead of the plain monotype. The lookup-and-decorate chain is written out again in each
      // branch and in the test.
      final int oi = Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr;
        synthesizedAttributes[oi] =
          new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx =context.originCtx;
              // Decorable monotypes give their nonterminal or decorated type, others the monotype itself
              return ((PisDecorable.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                public Object eval() {
                  // Monotype of the looked-up type scheme
                  return ((Decorable)(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
                }
              }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue())? ((Decorable)(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType) : ((NType)((Decorable)(((silver.compiler.definition.core.NQNameLookup)(context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
            }
          };
    }
  }
  /**
   * Reflective access to the production: checks the shape of an AST before rebuilding the node,
   * and reports arity, names and type strings.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlocalReference> {
    @Override
    public PlocalReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the name comparison below still catches a
      // mismatch.
      assert annotationNames.length == annotationASTs.length;
      final int ia_location = 0;
      final TypeRep givenType= new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr; otherwise reification stops with an error
      // naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:localReference AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:core:localReference expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {
        "silver:core:location"};
      // Arrays.equals compares both length and order, so the annotations must be exactly one
      // entry, the location name.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:localReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object q = null;
      // Labeled block: a successful reify breaks out. Any SilverException is rethrown wrapped with
      // the production and child names, so failures nested deeper keep a trace.
      q:
      {
        try {
          // The child is reified as a decorated QName, matching the signature returned by
          // getTypeUnparse.
          q = Reflection.<Object>reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
          break q;
        } catch (final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:core:localReference", "q", 1, 0, e);
        }
      }
      Object location = null;
      location:
      {
        try {
          // The location comes from annotation slot 0, the index fixed by ia_location above.
          location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
          break location;
        } catch (final SilverException e) {
          throw new AnnotationReifyTraceException("silver:compiler:definition:core:localReference", "silver:core:location", e);
        }
      }
      // Built through the two-argument constructor, so origin is null and _suppress_unused is
      // false.
      return new PlocalReference(q, location);
    }
    @Override
    public PlocalReference constructDirect(final Object[] children, final Object[] annos) {
      // counter is reset to 0 between the children and annotations, so each array is read from its
      // first slot.
      int counter = 0;;
      final Object q = children[counter];
      counter++;
      counter = 0;;
      final Object location = annos[counter];
      counter++;
      return new PlocalReference(q, location);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:localReference";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return nonterminalton;
    }
    public String getTypeUnparse() {
      // Source-level signature of the production, shown when describing it at runtime.
      return "top::Expr ::= q::Decorated! QName ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final RTTIManager.Prodleton<PlocalReference> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PlocalReference> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory that builds nodes from positional arrays; it ignores the origin context it is
   * given.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only index 0 of each array is read; extra entries are ignored, and shorter arrays throw.
      return new PlocalReference(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A function type applied in turn to a decorated QName and a Location, yielding Expr, with
      // the name location listed for the annotation.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString()
    {
      return "silver:compiler:definition:core:localReference";
    }

  }

}
