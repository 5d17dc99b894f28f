/*
 * Represents the concrete-syntax form "su id { ss } ;" for a StructDeclaration_c, holding six
 * children plus a location annotation, and defines its ast attribute. Children are kept as
 * possibly-lazy objects and are forced only on first access through the getChild_ accessors, which
 * cache the forced value back into the field. The ast equation pattern-matches the su child,
 * following forwards, to choose struct or union. It then builds a one-element list whose
 * declaration takes its name from the id child's ast and its members from folding the ss child's
 * ast. The nested Prodleton and Factory let reflection and generic code build instances from ASTs
 * or arrays in the same child order.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonStructStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonUnionStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * The production never forwards. Every attribute table below is static and shared by all
 * instances, so the only per-node state is the six child fields and the location annotation passed
 * to the superclass.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0 extends NStructDeclaration_c {

/**
 * Child positions used consistently by getChild, getChildLazy, childTypes and
 * childInheritedAttributes; i__G_3, i__G_1 and i__G_0 are the three terminal positions 2, 4 and 5.
 */
public static final int i_su = 0;
public static final int i_id = 1;
public static final int i__G_3 = 2;
public static final int i_ss = 3;
public static final int i__G_1 = 4;
public static final int i__G_0 = 5;
/**
 * Nonterminal type name for each child position; the terminal positions 2, 4 and 5 are null.
 */
public static final String childTypes[] = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c", "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null, "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c", null, null }
;
/**
 * Sizes every local-attribute array below, so they all share the same key range from 0 to this
 * count minus one.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * Only nonterminal children 0, 1 and 3 get arrays in the static block; entries 2, 4 and 5 stay
 * null, so getChildInheritedAttributes returns null for terminal keys.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
static {
childInheritedAttributes[0] = new common.Lazy[NStructOrUnion_c.num_inh_attrs];
childInheritedAttributes[1] = new common.Lazy[NIdentifier_c.num_inh_attrs];
childInheritedAttributes[3] = new common.Lazy[NStructDeclarationList_c.num_inh_attrs];
}
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1,  };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either an unevaluated value or the forced node; the matching getChild_
 * accessor replaces it with the forced result.
 */
private Object child_su;
private Object child_id;
private Object child_lCurly;
private Object child_ss;
private Object child_rCurly;
private Object child_semi;

/**
 * Stores the children exactly as given without evaluating them; isUniqueInvocation and the
 * location go to the superclass.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_su, final Object c_id, final Object c_lCurly, final Object c_ss, final Object c_rCurly, final Object c_semi, final Object _loc
) {
  super(isUniqueInvocation,_loc);
  child_su = c_su;
  child_id = c_id;
  child_lCurly = c_lCurly;
  child_ss = c_ss;
  child_rCurly = c_rCurly;
  child_semi = c_semi;
}

/**
 * Defaults isUniqueInvocation to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0(final NOriginInfo origin, final Object c_su, final Object c_id, final Object c_lCurly, final Object c_ss, final Object c_rCurly, final Object c_semi, final Object _loc
) {
  this(origin, false, c_su, c_id, c_lCurly, c_ss, c_rCurly, c_semi, _loc
);
}

/**
 * Defaults origin to null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0(final boolean isUniqueInvocation, final Object c_su, final Object c_id, final Object c_lCurly, final Object c_ss, final Object c_rCurly, final Object c_semi, final Object _loc
) {
  this(null, isUniqueInvocation, c_su, c_id, c_lCurly, c_ss, c_rCurly, c_semi, _loc
);
}

/**
 * Defaults both origin to null and isUniqueInvocation to false; used by evalUndecorate, reify,
 * constructDirect and the Factory.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0(final Object c_su, final Object c_id, final Object c_lCurly, final Object c_ss, final Object c_rCurly, final Object c_semi, final Object _loc
) {
  this(null, c_su, c_id, c_lCurly, c_ss, c_rCurly, c_semi, _loc
);
}
public final NStructOrUnion_c getChild_su() {
  // demand forces a possibly-lazy child. Writing the result back on the next line means later
  // calls and getChildLazy see the forced node instead of evaluating again.
  final NStructOrUnion_c chiln = (NStructOrUnion_c)common.Util.demand(child_su);
  child_su = chiln;
  return chiln;
}
public final NIdentifier_c getChild_id() {
  final NIdentifier_c chiln = (NIdentifier_c)common.Util.demand(child_id);
  child_id = chiln;
  return chiln;
}
public final TTypeLCurly_t getChild__G_3() {
  final TTypeLCurly_t chiln = (TTypeLCurly_t)common.Util.demand(child_lCurly);
  child_lCurly = chiln;
  return chiln;
}
public final NStructDeclarationList_c getChild_ss() {
  final NStructDeclarationList_c chiln = (NStructDeclarationList_c)common.Util.demand(child_ss);
  child_ss = chiln;
  return chiln;
}
public final TRCurly_t getChild__G_1() {
  final TRCurly_t chiln = (TRCurly_t)common.Util.demand(child_rCurly);
  child_rCurly = chiln;
  return chiln;
}
public final TSemi_t getChild__G_0() {
  final TSemi_t chiln = (TSemi_t)common.Util.demand(child_semi);
  child_semi = chiln;
  return chiln;
}
/**
 * Forces the requested child; any index outside 0 to 5 yields null rather than throwing.
 */
public Object getChild(final int index) {
  switch(index) {
    case 0: return getChild_su();
    case 1: return getChild_id();
    case 2: return getChild__G_3();
    case 3: return getChild_ss();
    case 4: return getChild__G_1();
    case 5: return getChild__G_0();
    default: return null;
  }
}
/**
 * Returns the stored child without forcing it, so it may still be unevaluated if its getter has
 * not yet run.
 */
public Object getChildLazy(final int index) {
  switch(index) {
    case 0: return child_su;
    case 1: return child_id;
    case 2: return child_lCurly;
    case 3: return child_ss;
    case 4: return child_rCurly;
    case 5: return child_semi;
    default: return null;
  }
}
/**
 * No child has a declaration site here, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}
public final int getNumberOfChildren() { return 6; }
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Rebuilds an undecorated copy. Nonterminal children 0, 1 and 3 come undecorated from the context,
 * the terminals 2, 4 and 5 are reused as stored, and the location annotation is carried over.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), child_lCurly, context.childUndecoratedLazy(3), child_rCurly, child_semi, anno_silver_core_location);
}
public final boolean hasForward() { return false; }
/**
 * hasForward returns false, so this should never be reached; if it is, it throws
 * SilverInternalError with the production name.
 */
public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0" + " erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0"; }
public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"); }
/**
 * Installs the ast equation into the shared synthesizedAttributes slot that Init assigns; until
 * this runs, getSynthesized returns null for that index.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval(){
      // Lazily decorates child 0 (su); it is evaluated once, as the starting scrutinee of the
      // match below.
      final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() {
        return context.childDecorated(0);
      }});
      return ((common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval(){
        // Failure result: raises an error through Perror with the source position of the match. It
        // is reached only when neither case matches and no forward remains.
        final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval(){
          return ((common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:c11 C11.sv:154:8\n"))));
        }});
        // match on struct/union, following forwards until a case applies
        return (new common.PatternLazy<common.DecoratedNode,common.ConsCell>() {public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
          // Each pass tests the current node against the two cases; every path through the loop
          // either returns a list or moves one forward step.
          while(true) {
            final common.DecoratedNode scrutinee = scrutineeIter;
            final common.Node scrutineeNode = scrutinee.getNode();
            // Struct case: the su child is, or forwards to, a Pstruct_c node.
            if(scrutineeNode instanceof Pstruct_c) {
              new common.Thunk<TStruct_t>(new common.Thunk.Evaluable<TStruct_t>() {public final TStruct_t eval() {
                return ((TStruct_t)scrutinee.childAsIs(0));
              }});
              return ((common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval(){
                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
                  return ((common.ConsCell)matchFail.eval());
                }});
                // Builds a one-element list, the item followed by nil. The PstructDecl has an
                // empty attribute list, a name from the id child's ast, lazily folded members and
                // a location. For example, "struct point { int x; int y; };" gives a single item
                // whose declaration is named from point's ast, with members folded from the two
                // declarations.
                return new common.ConsCell(new PanonStructStructItem(false, new PstructDecl(false, new PnilAttribute(false), new PjustName(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
                  // Only runs when the members are demanded, so folding the ss list's ast is
                  // deferred until a consumer asks for it.
                  return PfoldStructItem.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
                  // Recovers the undecorated node behind this context and reads its location
                  // annotation, so the declaration carries this production's own location.
                  return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                }}))), common.ConsCell.nil);
              }}).eval());
            }
            // Union case mirrors the struct case, but builds PunionDecl wrapped in
            // PanonUnionStructItem.
            if(scrutineeNode instanceof Punion_c) {
              new common.Thunk<TUnion_t>(new common.Thunk.Evaluable<TUnion_t>() {public final TUnion_t eval() {
                return ((TUnion_t)scrutinee.childAsIs(0));
              }});
              return ((common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval(){
                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
                  return ((common.ConsCell)matchFail.eval());
                }});
                return new common.ConsCell(new PanonUnionStructItem(false, new PunionDecl(false, new PnilAttribute(false), new PjustName(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
                  return PfoldStructItem.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
                  return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                }}))), common.ConsCell.nil);
              }}).eval());
            }
            // When the su node matches neither case, its forward is tried next. For instance, a
            // node forwarding to Pstruct_c fails both tests on the first pass and matches on the
            // second.
            if(scrutineeIter.getNode().hasForward()) {
              scrutineeIter = scrutineeIter.forward();
            } else {
              // No forward left to follow, so the match ends with the error from matchFail.
              return ((common.ConsCell)matchFail.eval());
            }
          }
        }}).eval(context, ((common.DecoratedNode)matchExpr.eval()));
      }}).eval());
    }}).eval();
  }
};
}
/**
 * Builds nodes of this production from AST values during reflection, checking the type, child
 * count and annotations before constructing anything.
 */
public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0> {
  public Prodleton() {
  }
  public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when Java assertions are enabled; the later annotationASTs[0] access relies on
    // the two arrays lining up.
    assert(annotationNames.length == annotationASTs.length);
    final int locationIndex = 0;
    final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
    // Unification lets a resultType that is still a type variable accept StructDeclaration_c. A
    // conflicting concrete type raises SilverError.
    if (!common.TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0" + " AST.");
    // Any AST whose child count is not exactly 6 is rejected before any child is reified.
    if (childASTs.length != 6)
      throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0" + " expected " + Integer.toString(6) + " child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
    // The names must equal the one-element expected array exactly, so a missing, extra or
    // differently named annotation is rejected.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    Object c_su = null;
    Object c_id = null;
    Object c_lCurly = null;
    Object c_ss = null;
    Object c_rCurly = null;
    Object c_semi = null;
    Object location = null;
    // Each child is reified against its declared type. A failure is rewrapped with the child's
    // name, the total of 6 and its index, so the error identifies which child went wrong.
    try { c_su = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0", "su", 6, 0, e); }
    try { c_id = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0", "id", 6, 1, e); }
    try { c_lCurly = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[2]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0", "_G_3", 6, 2, e); }
    try { c_ss = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[3]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0", "ss", 6, 3, e); }
    try { c_rCurly = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0", "_G_1", 6, 4, e); }
    try { c_semi = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[5]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0", "_G_0", 6, 5, e); }
    // annotationASTs[0] matches the single expected name checked above; failures are wrapped with
    // the annotation name.
    try { location = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0", "silver:core:location", e); }
    // Builds with a null origin and isUniqueInvocation false, passing the reified location as the
    // annotation.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0(c_su, c_id, c_lCurly, c_ss, c_rCurly, c_semi, location);
  }
  /**
   * Takes children in positions 0 to 5 and the location at annos[0]. Lengths are not checked, so a
   * shorter array throws ArrayIndexOutOfBoundsException.
   */
  public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object c_su = children[counter];
    counter = counter + 1;
    Object c_id = children[counter];
    counter = counter + 1;
    Object c_lCurly = children[counter];
    counter = counter + 1;
    Object c_ss = children[counter];
    counter = counter + 1;
    Object c_rCurly = children[counter];
    counter = counter + 1;
    Object c_semi = children[counter];
    counter = counter + 1;
    // Annotations are indexed from 0 in their own array, so the counter restarts after the six
    // children.
    counter = 0;
    Object location = annos[counter];
    counter = counter + 1;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0(c_su, c_id, c_lCurly, c_ss, c_rCurly, c_semi, location);
  }
  public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0"; }
  public final common.RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() { return NStructDeclaration_c.nonterminalton; }
  /**
   * The rule shape shown in reflection messages; the order of its children matches the positions
   * used throughout this class.
   */
  public final String getTypeUnparse() { return " => top::StructDeclaration_c ::= su::StructOrUnion_c id::Identifier_c TypeLCurly_t ss::StructDeclarationList_c '}' ';' ";}
  public final int getChildCount() { return 6; }
  public final int getAnnoCount() { return 1; }
  public final String[] getOccursInh() { return occurs_inh; }
  public final String[] getChildTypes() { return childTypes; }
  public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0> getProdleton() { return prodleton; }
/**
 * One shared Prodleton instance, returned by getProdleton for every node.
 */
public final static Prodleton prodleton = new Prodleton();
public final static class Factory extends common.NodeFactory<NStructDeclaration_c> {
    /**
     * Takes children by position 0 to 5 and the location from annotations[0], building through the
     * four-argument constructor; any further array entries are ignored.
     */
    public final NStructDeclaration_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]); }

    /**
     * Curried type: a function of six children plus a named location parameter, applied in turn to
     * each child type and Location, with StructDeclaration_c as the result.
     */
    public final common.AppTypeRep getType() {
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String [] {"location"}
    ), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
    }
    public final java.lang.String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0"; }
}
public final static Factory factory = new Factory();
}
