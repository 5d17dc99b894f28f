/*
 * Models one parsed Signature of the shape `l ::= list ; namedList`: a left-hand side, positional
 * argument types and named argument types, with the attributes computed on it. The five children
 * are kept as passed, possibly unevaluated, and the typed getters force and cache them on first
 * access. Attribute behaviour lives in static Lazy tables shared by every instance and filled by
 * initProductionAttributeDefinitions. Those tables define the unparse string, a sorted local list
 * of named-parameter names, the function type built from positional, named and result types, and a
 * collected error list. Prodleton and Factory build instances from reflected ASTs or from plain
 * arrays, both taking children in the order l, '::=', list, ';', namedList, followed by the
 * location annotation.
 */
package silver.compiler.definition.type.syntax;

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NOriginInfo;

/**
 * Only the five children and the inherited location live per instance; every attribute definition
 * is looked up in the static tables below, so all nodes of this production share them.
 */
public final class PsignatureNamed extends NSignature {
/**
 * Child positions used by getChild, getChildLazy and the outer index of childInheritedAttributes;
 * slots 1 and 3 hold the TCCEQ_t and TSemi_t terminals.
 */
public static final int i_l = 0;
public static final int i__G_3 = 1;
public static final int i_list = 2;
public static final int i__G_1 = 3;
public static final int i_namedList = 4;
/**
 * Declared nonterminal type of each child in index order; the terminal positions 1 and 3 are null,
 * and those positions also get no inherited-attribute array in the static block.
 */
public static final String[] childTypes = {"silver:compiler:definition:type:syntax:SignatureLHS",null,"silver:compiler:definition:type:syntax:TypeExprs",null,"silver:compiler:definition:type:syntax:NamedTypeExprs"};
/**
 * Every local-attribute table below is sized by this count, and local keys from Init must fall
 * below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureNamed;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Init attribute indices; each slot stays null until initProductionAttributeDefinitions
 * fills it, and slots for attributes this production never defines stay null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * Outer index is the child position; only the nonterminal positions 0, 2 and 4 receive an inner
 * array, so indexes 1 and 3 return null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Returned by getForwardInheritedAttributes even though hasForward is false for this production.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Each inner array is sized by that child's nonterminal inherited-attribute count, so it can be
// indexed directly by that nonterminal's attribute indices.
childInheritedAttributes[0] = new common.Lazy[NSignatureLHS.num_inh_attrs];
childInheritedAttributes[2] = new common.Lazy[NTypeExprs.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[NNamedTypeExprs.num_inh_attrs];
}
/**
 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten with
 * the forced value the first time its typed getter runs.
 */
private Object child_l;
private Object child__G_3;
private Object child_list;
private Object child__G_1;
private Object child_namedList;
/**
 * Every other constructor ends here; only isUniqueInvocation and the location annotation are
 * handed to the superclass.
 */
public PsignatureNamed(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c__G_3, final Object c_list, final Object c__G_1, final Object c_namedList, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_l = c_l;
this.child__G_3 = c__G_3;
this.child_list = c_list;
this.child__G_1 = c__G_1;
this.child_namedList = c_namedList;
}
/**
 * Defaults isUniqueInvocation to false.
 */
public PsignatureNamed(final NOriginInfo origin, final Object c_l, final Object c__G_3, final Object c_list, final Object c__G_1, final Object c_namedList, final Object a_silver_core_location) {
this(origin, false, c_l, c__G_3, c_list, c__G_1, c_namedList, a_silver_core_location);
}
/**
 * Defaults origin to null.
 */
public PsignatureNamed(final boolean isUniqueInvocation, final Object c_l, final Object c__G_3, final Object c_list, final Object c__G_1, final Object c_namedList, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_l, c__G_3, c_list, c__G_1, c_namedList, a_silver_core_location);
}
/**
 * Defaults both origin (null) and isUniqueInvocation (false) by chaining through the origin
 * overload.
 */
public PsignatureNamed(final Object c_l, final Object c__G_3, final Object c_list, final Object c__G_1, final Object c_namedList, final Object a_silver_core_location) {
this(null, c_l, c__G_3, c_list, c__G_1, c_namedList, a_silver_core_location);
}
/**
 * Forces the stored child through common.Util.demand and writes the result back, so later calls
 * skip the forcing; the cast throws ClassCastException if the forced value is not an
 * NSignatureLHS.
 */
public final NSignatureLHS getChild_l() {
  final NSignatureLHS result = (NSignatureLHS) common.Util.demand(this.child_l);
  this.child_l = result;
  return result;
}
/**
 * Same force-and-cache pattern as getChild_l, applied to the '::=' terminal; the remaining typed
 * getters repeat it for their own slots.
 */
public final TCCEQ_t getChild__G_3() {
  final TCCEQ_t result = (TCCEQ_t) common.Util.demand(this.child__G_3);
  this.child__G_3 = result;
  return result;
}
public final NTypeExprs getChild_list() {
  final NTypeExprs result = (NTypeExprs) common.Util.demand(this.child_list);
  this.child_list = result;
  return result;
}
public final TSemi_t getChild__G_1() {
  final TSemi_t result = (TSemi_t) common.Util.demand(this.child__G_1);
  this.child__G_1 = result;
  return result;
}
public final NNamedTypeExprs getChild_namedList() {
  final NNamedTypeExprs result = (NNamedTypeExprs) common.Util.demand(this.child_namedList);
  this.child_namedList = result;
  return result;
}
/**
 * Goes through the typed getters, so asking for a child here also caches its forced value; any
 * index outside 0..4 yields null.
 */
@Override
public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild_l();
  case 1: return getChild__G_3();
  case 2: return getChild_list();
  case 3: return getChild__G_1();
  case 4: return getChild_namedList();
  default: return null;
  }
}
/**
 * Returns the raw field without forcing, which may still be a thunk if the typed getter has not
 * run yet; indices outside 0..4 give null.
 */
@Override
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return this.child_l;
  case 1: return this.child__G_3;
  case 2: return this.child_list;
  case 3: return this.child__G_1;
  case 4: return this.child_namedList;
  default: return null;
  }
}
/**
 * No child of this production has a declaration site, so every index yields null.
 */
@Override
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}
/**
 * Agrees with the five child fields, the childTypes length and the check in Prodleton.reify.
 */
@Override
public final int getNumberOfChildren() {
  return 5;
}
/**
 * Returns null if initProductionAttributeDefinitions has not run or the attribute is not defined
 * by this production.
 */
@Override
public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
/**
 * Builds an undecorated copy: the three nonterminal children come undecorated from the context,
 * while the two terminals and the location are reused exactly as stored.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
  return new PsignatureNamed(context.childUndecoratedLazy(0), child__G_3, context.childUndecoratedLazy(2), child__G_1, context.childUndecoratedLazy(4), this.anno_silver_core_location);
}
/**
 * Because this returns false, evalForward should never be reached for this production; it throws
 * SilverInternalError if it is.
 */
@Override
public boolean hasForward() {
  return false;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:signatureNamed erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
@Override
public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@Override
public String getName() {
  return "silver:compiler:definition:type:syntax:signatureNamed";
}
/**
 * Reports the nonterminal Signature, not the production, since every production of Signature
 * shares that type.
 */
@Override
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
}
/**
 * Fills the static tables in place; until it runs, getSynthesized and getLocal return null for
 * these slots.
 */
static void initProductionAttributeDefinitions() {
// Joins the children's unparse strings as l, " ::= ", list, "; ", namedList; for pieces "L", "A B"
// and "n::C" the result is "L ::= A B; n::C". Each right operand is a thunk, so later pieces are
// built only when the append demands them.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" ::= "),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2,Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("; "),context.childDecoratedSynthesizedLazy(4,Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
};
// Local list of named-parameter names: maps fst over namedList.namedTypes, then sorts with String
// ordering, so pairs ("x", Bool) and ("a", Float) give ["a", "x"]. The function type's named
// parameters and the order of named argument types in typerep both follow this sorted list.
localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_463_2_names__ON__silver_compiler_definition_type_syntax_signatureNamed] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
      	final common.OriginContext originCtx = context.originCtx;
return silver.core.Psort.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
      return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.core.Pfst.factory,context.childDecoratedSynthesizedLazy(4,Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
}
}));
}
};
// Applies a function type to the signature's types; the function type has length(list.types) plus
// list.missingCount positional parameters and the sorted names as named parameters.
synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
return (common.Util.<common.NodeFactory<silver.compiler.definition.type.NType>>uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PfunctionType(false,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
      // Positional arity counts written types plus missing ones: two types in list.types and a
      // missingCount of 1 give 3.
      return (int)(common.Util.<common.NodeFactory<Integer>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2,Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs)}, null) + (int)(context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs));
}
}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_463_2_names__ON__silver_compiler_definition_type_syntax_signatureNamed)),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
    // Concatenates, in order, the positional types, the named types in sorted-name order, and the
    // result list. Example: positional [Integer, String], named [("x", Bool), ("a", Float)] and a
    // left side with type T give [Integer, String, Float, Bool, T], with arity 2 and names ["a",
    // "x"].
    return (common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2,Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
      return (common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
      // Strips the Maybe from each lookup result; every name came from namedList.namedTypes, so
      // each lookup finds an entry.
      return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<silver.compiler.definition.type.NType>() {
@Override
public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] lambda_137691_args, final Object[] namedArgs) {
return (silver.compiler.definition.type.NType)((silver.core.NMaybe)(common.Util.demandIndex(lambda_137691_args, 0))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
}public final common.TypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}),new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"),new common.BaseTypeRep("silver:compiler:definition:type:Type"))),new common.BaseTypeRep("silver:compiler:definition:type:Type"));
}public final String toString() {
return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:468:10";
}}
,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
    return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
      // Partially applies lookup with the name/type pairs fixed at argument index 1 and the key
      // left open, so mapping it over the sorted names yields one Maybe Type per name.
      return silver.core.Plookup.getFactory(new silver.core.Isilver_core_Eq_String()).invokePartial(new int[] {1}, new Object[] {context.childDecoratedSynthesizedLazy(4,Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)});
}
}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_463_2_names__ON__silver_compiler_definition_type_syntax_signatureNamed)}, null);
}
})}, null);
}
}),new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
  // The scrutinee, l.maybeType, is wrapped in a thunk and demanded only when the match runs.
  final common.Thunk<silver.core.NMaybe> __SV_LOCAL_49342___match_expr_49343 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
      return (silver.core.NMaybe)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS));
}
});
return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
  // Raised for a scrutinee that is neither Pjust nor Pnothing.
  final common.Thunk<common.ConsCell> __SV_LOCAL_49341___match_fail_49340 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:469:6\n"))));
}
});
return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
while (true) {
final silver.core.NMaybe scrutineeNode;
scrutineeNode = (silver.core.NMaybe)scrutineeIter;
// A Pjust contributes a one-element list holding its type as the result type; a Pnothing
// contributes the empty list, leaving the applied list without a result type.
if (scrutineeNode instanceof silver.core.Pjust) {
final common.Thunk<silver.compiler.definition.type.NType> __SV_LOCAL___pv49347___sv_pv_49348_t = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
public final silver.compiler.definition.type.NType eval() {
return (silver.compiler.definition.type.NType)(common.Util.<silver.compiler.definition.type.NType>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0()));
}
});
return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell)(__SV_LOCAL_49341___match_fail_49340.eval());
}
});
return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
  final common.Thunk<silver.compiler.definition.type.NType> __SV_LOCAL_49344_t = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
public final silver.compiler.definition.type.NType eval() {
return (silver.compiler.definition.type.NType)(__SV_LOCAL___pv49347___sv_pv_49348_t.eval());
}
});


// Singleton list holding the result type, which ends up last in the applied list.
return new common.ConsCell(__SV_LOCAL_49344_t, common.ConsCell.nil);
}
}).eval();
}
}).eval();
} else {
if (scrutineeNode instanceof silver.core.Pnothing) {
{
return common.ConsCell.nil;
}
} else {
return (common.ConsCell)(__SV_LOCAL_49341___match_fail_49340.eval());
}
}
}
}}
.eval(context, (silver.core.NMaybe)(__SV_LOCAL_49342___match_expr_49343.eval()));
}
}).eval();
}
})}, null);
}
})}, null);
}
})}, null);
}
};if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
// Whichever of the three pieces is added first creates the errors collection in the shared slot;
// each later guard finds it non-null and only appends its piece.
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
}
((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature])).addPiece(new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
                                // Contributes the kind errors reported by the positional type
                                // list.
                                return context.childDecorated(2).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs);
  }
});
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
}
((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature])).addPiece(new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
                                // Contributes the kind errors reported by the named type list.
                                return context.childDecorated(4).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
  }
});
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
}
((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature])).addPiece(new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The condition checks list.missingCount alone: any positive count yields one err, so a count
    // of 1 gives a single error and a count of 0 gives the empty list.
    return ((Boolean)(new silver.core.Isilver_core_Ord_Integer().getMember_gt().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2,Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs),0}, null))).booleanValue() ? new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
    // The position comes from the term that l was decorated from, so the error points at the
    // left-hand side.
    return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0))))).getAnno_silver_core_location();
}
}), new common.StringCatter("Named parameters cannot be present when argument types are missing")), common.ConsCell.nil) : common.ConsCell.nil;
  }
});
}
/**
 * Runtime reflection support for this production: rebuilding from an AST, construction from raw
 * arrays, and name, arity and type metadata.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PsignatureNamed> {
  /**
   * Validates before building anything: the requested type must unify with Signature, there must
   * be exactly five child ASTs, and the annotation names must be exactly the location annotation;
   * each mismatch throws SilverError.
   */
  public PsignatureNamed reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
  assert(annotationNames.length == annotationASTs.length);
  int ia_silver_core_location = 0;
  {final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
if (!common.TypeRep.unify(resultType, givenType))
  throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signatureNamed AST.");}
if (childASTs.length != 5)
  throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:signatureNamed expected 5 child(ren), but got " + childASTs.length + ".");
if (!java.util.Arrays.equals(annotationNames, new String[] {"silver:core:location"}))
  throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:signatureNamed expected " + common.Util.namesToString(new String[] {"silver:core:location"}, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object c_l = null;
// Each child is reified against its declared type; a failure is rethrown with the production name,
// child name, child count and index, so the trace names the failing child.
try { c_l = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "l", 5, 0, e); }
Object c__G_3 = null;
try { c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "_G_3", 5, 1, e); }
Object c_list = null;
try { c_list = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[2]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "list", 5, 2, e); }
Object c__G_1 = null;
try { c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "_G_1", 5, 3, e); }
Object c_namedList = null;
try { c_namedList = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[4]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "namedList", 5, 4, e); }
Object a_silver_core_location = null;
// annotationASTs[0] is the location because the names array was already checked to equal that
// single annotation.
try { a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "silver:core:location", e); }
  // Uses the constructor without origin, so the node gets a null origin and isUniqueInvocation
  // false.
  return new PsignatureNamed(c_l, c__G_3, c_list, c__G_1, c_namedList, a_silver_core_location);
}
  @Override
  public PsignatureNamed constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_l = children[counter];
    counter++;
    final Object c__G_3 = children[counter];
    counter++;
    final Object c_list = children[counter];
    counter++;
    final Object c__G_1 = children[counter];
    counter++;
    final Object c_namedList = children[counter];
    counter++;
    counter = 0;
    final Object a_silver_core_location = annos[counter];
    counter++;
    return new PsignatureNamed(c_l, c__G_3, c_list, c__G_1, c_namedList, a_silver_core_location);
  }
  public String getName() {
    return "silver:compiler:definition:type:syntax:signatureNamed";
  }
  public common.RTTIManager.Nonterminalton<NSignature> getNonterminalton() {
    return NSignature.nonterminalton;
  }
  /**
   * Readable form of the production's signature with child names and terminals in child order.
   */
  public String getTypeUnparse() {
    return "top::Signature ::= l::SignatureLHS '::=' list::TypeExprs ';' namedList::NamedTypeExprs ";
  }
  public int getChildCount() {
    return 5;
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
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
public common.RTTIManager.Prodleton<PsignatureNamed> getProdleton() {
  return prodleton;
}
/**
 * Shared instance returned by getProdleton for every node.
 */
public static final common.RTTIManager.Prodleton<PsignatureNamed> prodleton = new Prodleton();
/**
 * Builds nodes from positional arrays: children[0..4] in child order and annotations[0] as the
 * location.
 */
public static final common.NodeFactory<NSignature> factory = new Factory();
public static final class Factory extends common.NodeFactory<NSignature> {
  @Override
  public final NSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // originCtx is not used; the node is built through the constructor without origin.
    return new PsignatureNamed(children[0], children[1], children[2], children[3], children[4], annotations[0]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // Curried type reading the five children, then Location, then the Signature result;
    // FunctionTypeRep is given five positional parameters and the named parameter location.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{"location"}),new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")),new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")),new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")),new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),new common.BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")),new common.BaseTypeRep("silver:core:Location")),new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:definition:type:syntax:signatureNamed";
  }
}
}
