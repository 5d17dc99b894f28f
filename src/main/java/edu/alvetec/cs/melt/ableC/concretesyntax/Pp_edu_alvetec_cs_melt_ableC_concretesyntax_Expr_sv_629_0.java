/*
 * Represents one Silver production of nonterminal Constant_c whose single child is a
 * FloatConstantFloat_t terminal and which carries a silver:core:location annotation. Its one
 * attribute definition, the ast synthesized attribute, reads the terminal's lexeme and builds a
 * realConstant around a floatConstant with a float suffix. Both new nodes take their location,
 * lazily, from the term that was decorated. Attribute tables are static arrays indexed by Init
 * counters and are shared by every instance, so initProductionAttributeDefinitions must have
 * filled them before any ast value is demanded. Prodleton rebuilds nodes from reflected ASTs or
 * raw arrays, Factory builds them from applied arguments, and the production never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0 extends NConstant_c {

  /**
   * Index of the only child, used by getChild, getChildLazy and the ast definition's childAsIs
   * call.
   */
  public static final int i_c = 0;

  /**
   * Sizes every per-local static table below, so all of them share one index range taken from
   * Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0;


// Constructors
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    // The location goes to NConstant_c, while the child is stored exactly as given, possibly still
    // a thunk, until getChild_c demands it.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }
  /**
   * The shorter constructors fill in a null origin and isUniqueInvocation false before reaching
   * the full constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0(final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }

// Children
  private Object child_c;
  public final TFloatConstantFloat_t getChild_c() {
    // Util.demand forces a pending thunk, and the cast fails if the value is not a
    // FloatConstantFloat_t.
    TFloatConstantFloat_t result = (TFloatConstantFloat_t) Util.demand(child_c);
    // Writing the forced value back means any later call returns it without evaluating the thunk
    // again.
    child_c = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    // Index 0 yields the forced terminal, and any other index falls through to null.
    case i_c:
      return this.getChild_c();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_c:
      // Returns the stored value without forcing it, so callers may receive either a thunk or an
      // already demanded terminal.
      return this.child_c;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren(){ return 1; }

  public Lazy getSynthesized(final int index) {
    // Slots are indexed by NConstant_c.num_syn_attrs, and any attribute not defined in
    // initProductionAttributeDefinitions stays null here.
    return synthesizedAttributes[index];
  }
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];

  /**
   * One null entry for the sole child.
   */
  public static final String[] childTypes = {
    null
  };

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * One row per child, and this class never fills the row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static void initProductionAttributeDefinitions() {
    // Each call to eval builds new realConstant and floatConstant nodes for the given context
    // rather than reusing earlier ones.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
          // realConstant(floatConstant(lexeme, floatSuffix(), location), location)
          final Object realConstant;
        final Object floatConstant;
        final Object lexeme;
        final Object suffix;
        final Object suffixLocation;
          // childAsIs reads the terminal without decorating it. For a token whose text is 2.0,
          // lexeme is that text and becomes the first argument of floatConstant.
          lexeme = ((TFloatConstantFloat_t) context.childAsIs(i_c)).lexeme;
            {
            // The suffix node is constructed with false and takes no other arguments.
            suffix = new PfloatFloatSuffix(false);
            }
            // The thunk is evaluated only when forced. It recovers the term that was decorated for
            // this context and reads its location annotation, so the suffix location equals this
            // production's own location.
            suffixLocation = new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }});
          floatConstant = new PfloatConstant(false, lexeme, suffix, suffixLocation);
          // This separate thunk recomputes the same location for the outer realConstant, and each
          // of the two thunks is forced independently.
          realConstant = new PrealConstant(false, floatConstant, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }}));
        
          return realConstant;
          }
        }
      };
  }
  /**
   * Undecorating returns the node itself, since its child and annotation are stored undecorated.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward(){ return false; }
  /**
   * hasForward reports false, so this is reached only if the runtime wrongly asks for a forward,
   * and it then throws an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0 erroneously claimed to forward");
  }
  /**
   * No forward exists, so no entry of this table is ever set here.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  /**
   * -1 for the single child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public final int getNumberOfLocalAttrs(){ return num_local_attrs; }

  public static final String[] occurs_local = new String[num_local_attrs];
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName(){ return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0"; }


  @Override
  public final TypeRep getType(){ return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"); }
  /**
   * The single shared instance that getProdleton returns.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

      // Position of the location annotation within the annotation arrays.
      int ia_silver_core_location = 0;

      {
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
        // Fails with a SilverError unless the requested result type unifies with Constant_c.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError( "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0 AST.");
        }
        if (childASTs.length != 1) {
          throw new SilverError( "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0 expected 1 child(ren), but got " + childASTs.length + "." );
        }
        String[] expectedAnnotationNames = {
          "silver:core:location"
        };
        // Arrays.equals requires exactly the one name silver:core:location, so an empty list or an
        // extra name is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError( "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }

        // Children
        Object c_c = null;
        try {
          // Failures are rethrown with the production name, the child name c, the child count 1
          // and the index 0, giving a trace of where reification broke.
          c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantFloat_t"), childASTs[0]);
        } catch (SilverException e) {
           throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0", "c", 1, 0, e);
        }

        // Annotations
        Object a_silver_core_location = null;
        // The annotation AST is reified as a Location, and any failure is wrapped with the
        // annotation's name.
        try {a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (SilverException e) {
           throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0", "silver:core:location", e);
        }

        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0(c_c, a_silver_core_location);
      }
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0 constructDirect(final Object[] children, final Object[] annos) {
      {
      // The children and annotations are separate arrays, so counter is reset to 0 between them.
      // Each array must hold at least one element.
      int counter = 0;
      final Object c_c = children[counter];
      counter++; // Increment counter for the sole child
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++; // Increment counter for the sole annotation

        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0(c_c, a_silver_core_location);
      }
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0";
    }
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      // Ties this production to the Constant_c nonterminal's metadata.
      return NConstant_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature showing the result nonterminal and the single terminal child.
      return " => top::Constant_c ::= c::FloatConstantFloat_t ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory used when the production is applied as a function value.
   */
  public static final NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only the first child and the first annotation are read, and an empty array throws
      // ArrayIndexOutOfBoundsException.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried function type: FunctionTypeRep with one positional parameter and a named
      // location parameter is applied to FloatConstantFloat_t, then to Location, and yields
      // Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantFloat_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_629_0";
    }
  }

}
