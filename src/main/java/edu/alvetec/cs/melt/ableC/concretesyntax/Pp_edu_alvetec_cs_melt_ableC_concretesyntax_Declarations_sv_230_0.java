/*
 * Defines a Silver concrete-syntax production node of type Expr_c with three children and one
 * location annotation. The children are, in order, a TypeNames_NEVER_t terminal, a TypeNames_c
 * nonterminal and an RParen_t terminal. Children may arrive as lazy values; the getChild__G_n
 * accessors force them and cache the result in place. All instances share static attribute tables,
 * and initProductionAttributeDefinitions fills the ast slot with an equation that always yields an
 * error expression. The nested Prodleton and Factory rebuild the node from reflected ASTs or from
 * positional arrays, both ending in the four-argument constructor.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

@SuppressWarnings({"unchecked", "unused"})
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0 extends NExpr_c {
  // Suffix numbering runs opposite to position: _G_2 is child 0 (the NEVER terminal), _G_1 is
  // child 1 (TypeNames_c) and _G_0 is child 2 (the right parenthesis), which is how getChild maps
  // its switch cases.
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  // Only the TypeNames_c child at index 1 has a type name here; the terminal children at 0 and 2
  // are null, matching the static block that allocates inherited-attribute storage only for child
  // 1.
  public static final String[] childTypes = { null
, "edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"
, null
};
  
  // Every per-local array below is sized by this count, so a local key is valid only in the range
  // 0 to num_local_attrs - 1.
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  // These tables are static, so every instance of the production reads the same attribute
  // equations rather than holding its own.
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  static {
    // Child 1 gets one slot per inherited attribute of TypeNames_c; slots 0 and 2 stay null, so
    // getChildInheritedAttributes(0) or (2) returns null.
    childInheritedAttributes[1] = new Lazy[NTypeNames_c.num_inh_attrs];
  }

  // A -1 for each of the three children, one entry per child position.
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Each child field holds either an unevaluated value or, after its accessor has run once, the
  // forced result.
  private Object childNever;
  private Object childTypeNames;
  private Object childRParen;
  
  // The three children are stored exactly as passed, without forcing them; location goes to the
  // superclass, whose anno_silver_core_location field evalUndecorate later reads.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childNever, final Object childTypeNames, final Object childRParen, final Object location) {
    super(isUniqueInvocation, location);

    this.childNever = childNever;
    this.childTypeNames = childTypeNames;
    this.childRParen = childRParen;
  }
  // Convenience constructors fill in defaults: isUniqueInvocation becomes false and origin becomes
  // null when not given.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0(final NOriginInfo origin, final Object childNever, final Object childTypeNames, final Object childRParen, final Object location) {
    this(origin, false, childNever, childTypeNames, childRParen, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0(final boolean isUniqueInvocation, final Object childNever, final Object childTypeNames, final Object childRParen, final Object location) {
    this(null, isUniqueInvocation, childNever, childTypeNames, childRParen, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0(final Object childNever, final Object childTypeNames, final Object childRParen, final Object location) {
    this(null, childNever, childTypeNames, childRParen, location);
  }
  
  
  // Util.demand forces a lazy child, and writing the result back means later calls only cast the
  // stored value instead of evaluating again; the other two accessors follow the same pattern.
  public final TTypeNames_NEVER_t getChild__G_2() {
    final TTypeNames_NEVER_t result = (TTypeNames_NEVER_t) Util.demand(childNever);
    childNever = result;
    return result;
  }
  public final NTypeNames_c getChild__G_1() {
    final NTypeNames_c result = (NTypeNames_c) Util.demand(childTypeNames);
    childTypeNames = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(childRParen);
    childRParen = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    // Positions outside 0 to 2 yield null instead of throwing.
    switch(index) {
      case 0: return this.getChild__G_2();
      case 1: return this.getChild__G_1();
      case 2: return this.getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns whatever is stored without forcing, so the result is lazy before the matching
    // getChild call and the forced value after it.
    switch(index) {
      case 0: return childNever;
      case 1: return childTypeNames;
      case 2: return childRParen;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    // No child of this production has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  
  
  
  
  public Lazy getSynthesized(final int index) {
    // Only the ast slot is filled in this class, by initProductionAttributeDefinitions; other
    // indexes return null unless set elsewhere.
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Children 0 and 2 are reused as stored, while child 1 is taken from the decorated context's
    // undecorated view; the location annotation is carried over and the new node gets no origin.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0(this.childNever            , context.childUndecoratedLazy(i__G_1), this.childRParen, anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    // Key must lie within num_local_attrs, otherwise the array access throws.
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0";
  }
  
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }
  
  static void initProductionAttributeDefinitions() {
    // The placeholder only ever translates to an error expression at the term's location.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
      // Builds PerrorExpr from a one-element list holding a single Perr, plus a lazy location;
      // nothing is read from the children, so the result does not depend on the subtree's
      // contents.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The Perr's origin is a fresh construction origin rooted at this node, and both of its
        // other arguments are thunks evaluated only when the error is inspected.
        return new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval() {
  // Recovers the undecorated term behind the context and reads its location annotation, so the
  // error points at where this node sits in the source.
  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
}
), new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval() {
  // Joins the two literals through the String semigroup's append, giving "Internal Error.
  // Placeholder for TypeNames_c should not appear in the tree."
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null)
, new Object[] {new StringCatter("Internal Error. "), new StringCatter("Placeholder for TypeNames_c should not appear in the tree.")
  }, null);
}
}
)), ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>(){
 public final Object eval() {
  // The same location lookup again, here as PerrorExpr's own location, so the expression and its
  // message share one position.
  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
}
));
      }
    };
  }
  
  // Singleton runtime descriptor used for reflection: it reifies ASTs back into nodes and reports
  // the production's name, arity and child types.
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; the name-list comparison further
      // down does the always-on check.
      assert annotationNames.length == annotationASTs.length;
      
      // Arrays.equals needs exactly this one name in this order, so an empty or longer annotation
      // list is rejected.
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      Object childNever = null;
      Object childTypeNames = null;
      Object childRParen = null;
      // Position of the location AST inside annotationASTs, fixed at 0 because only one annotation
      // is expected.
      int ia_location = 0;
      {
        // Verify that the requested type unifies with the production's result type
        {
          final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
          // The type check comes first, so a wrong target type is reported before any child count
          // or annotation mismatch.
          if(!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0 AST.");
          }
        }
      }
      
      // Exactly three child ASTs are required; for example, two would fail here before any child
      // is reified.
      if (childASTs.length != 3) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0 expected 3 child(ren), but got " + childASTs.length + "."); }
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

      // Reify children
      try {
        // Each child is reified against its own expected type; a failure is rethrown with the
        // child's name, the total of 3 and its index so the trace shows which child failed.
        childNever = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0", "_G_2", 3, 0, e);
      }
      
      try {
        childTypeNames = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0", "_G_1", 3, 1, e);
      }
      
      try {
        childRParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException ("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0", "_G_0", 3, 2, e);
      }
      
      // Reify annotations
      Object location = null;
      try {
        // The location annotation is reified as silver:core:Location; failures are wrapped with
        // the annotation's name.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0", "silver:core:location", e);
      }
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0(childNever, childTypeNames, childRParen, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0 constructDirect(Object[] children, Object[] annos) {
      // Children are read from positions 0 to 2 and the counter is reset before reading location
      // from annos[0]; extra array entries are ignored.
      int counter = 0;
      final Object childNever = children[counter]; counter++;
      final Object childTypeNames = children[counter]; counter++;
      final Object childRParen = children[counter]; counter++;
      counter = 0;
      final Object location = annos[counter]; counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0(childNever, childTypeNames, childRParen, location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0";
    }
        public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
      return NExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text listing the result and the three children in order, matching getChildCount
      // and getChildTypes.
      return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c ')' ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount(){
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
  };
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0> getProdleton() { return prodleton; }
  // One shared descriptor and one shared factory serve every instance.
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0> prodleton = new Prodleton();
  public static final NodeFactory<NExpr_c> factory = new Factory();
  
  @SuppressWarnings("unused")
  public final static class Factory extends NodeFactory<NExpr_c> {
    public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps positional arguments straight onto the constructor: children 0 to 2, then
      // annotations[0] as location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried function type of arity 3 with a named location parameter, applied to the three
      // child types and Location and yielding Expr_c.
      return
           new AppTypeRep(
           new AppTypeRep(
           new AppTypeRep(
           new AppTypeRep(
           new AppTypeRep(
           new FunctionTypeRep(3, new String[]{"location"}),
           new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")),
           new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")),
           new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
           new BaseTypeRep("silver:core:Location")),
           new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_230_0"; }
  }
}
