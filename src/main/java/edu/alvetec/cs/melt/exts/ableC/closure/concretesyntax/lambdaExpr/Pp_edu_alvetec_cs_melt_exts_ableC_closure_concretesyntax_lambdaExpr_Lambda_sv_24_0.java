/*
 * Models one concrete-syntax production for a lambda expression that yields an AssignExpr_c. The
 * production reads the 'lambda' keyword, an optional allocator, an optional capture list, a
 * parenthesised parameter list, '->' with a result type between the SEU-declaration markers, and a
 * braced body. Nodes are built in three ways: by the Factory from positional arrays, by the
 * Prodleton's reify from a reflected AST (with type, arity and annotation checks), or by
 * constructDirect. Children are stored as possibly lazy values and forced on first access by the
 * getChild_ accessors. initProductionAttributeDefinitions installs one synthesized equation, which
 * turns the children's ast values into the abstract lambdaStmtExpr and defers the folds and the
 * location lookup into thunks. Static tables indexed by the i_ constants describe the children to
 * the runtime, and the production never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStmt;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaStmtExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0 extends NAssignExpr_c {
  /**
   * Qualified production name returned by getName and toString and quoted in the reify error
   * messages.
   */
  private static final String name = "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0";
  
  /**
   * Shared singletons that are assigned only in the static block below, so they stay null until
   * class initialization reaches that block.
   */
  public static final NodeFactory<NAssignExpr_c> factory;
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0> prodleton;
  
  /**
   * Builds a node from positional arrays: children must hold the 13 children in grammar order, and
   * annotations must hold the location at index 0.
   */
  public static final class Factory extends NodeFactory<NAssignExpr_c> {
    @Override
    public final NAssignExpr_c invoke(final OriginContext __originCtx, final Object[] children, final Object[] annotations) {
      // No length checks are done here, so fewer than 13 children or an empty annotations array
      // throws ArrayIndexOutOfBoundsException, and extra entries are ignored. The origin context
      // argument is not used.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Read the curried type from the innermost call outward. It is a 13-argument function
      // carrying the named location annotation, applied to each child type in index order, then to
      // the Location annotation type, with AssignExpr_c as the result. For example, the first
      // application supplies Lambda_t for child 0, and the thirteenth supplies RCurly_t for child
      // 12.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(13, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"));
    }
    @Override
    public final String toString() { return name; }
  }
  
  /**
   * Runtime description of this production, used to rebuild nodes from reflected ASTs and to
   * answer metadata queries such as child count and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and annotation ASTs must pair one to one, but this is only an assertion. With
      // assertions disabled, a name list that matches with no AST array entry fails later with
      // ArrayIndexOutOfBoundsException when the location AST is read.
      assert annotationNames.length == annotationASTs.length;
      // location is the single expected annotation, so its AST sits at index 0 of annotationASTs.
      final int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
      // Unification accepts a type variable or exactly AssignExpr_c. Any other requested type
      // means the AST is for a different nonterminal, and it is rejected before any child is
      // reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString()
             + ", but found " + givenType.toString() + " production " + name + " AST.");
      }
      // The arity check guarantees that childASTs[0] through childASTs[12] exist for the
      // reifications below.
      if (childASTs.length != 13) {
        throw new SilverError("Production " + name + " expected 13 child(ren), but got " + childASTs.length + ".");
      }
      
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires exactly one annotation named silver:core:location, so a missing,
      // extra or differently named annotation is rejected. The message shows "no" or "none" when a
      // list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + name + " expected " +
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Each child is reified eagerly against its declared grammar type, in index order, so the
      // first failure stops the rest. A failure is rethrown with the child's name, the arity 13
      // and the child's index, so the trace shows which position broke.
      Object c_lambda = null;
      try {
        c_lambda = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t"),
            childASTs[0]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_12", 13, 0, e);
      }
      // Child 1, the optional allocator, is reified as MaybeAllocator_c; on failure it is reported
      // under the name allocator and index 1.
      Object c_allocator = null;
      try {
        c_allocator = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"),
            childASTs[1]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "allocator", 13, 1, e);
      }
      Object c_captured = null;
      try {
        c_captured = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c"),
            childASTs[2]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "captured", 13, 2, e);
      }
      Object c_lparen = null;
      try {
        c_lparen = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"),
            childASTs[3]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_9", 13, 3, e);
      }
      // The parameter list at index 4 is one of the five nonterminal children; the other
      // reifications around it handle single terminal tokens.
      Object c_params = null;
      try {
        c_params = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"),
            childASTs[4]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "params", 13, 4, e);
      }
      Object c_rparen = null;
      try {
        c_rparen = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"),
            childASTs[5]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_7", 13, 5, e);
      }
      Object c_ptrDot = null;
      try {
        c_ptrDot = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"),
            childASTs[6]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_6", 13, 6, e);
      }
      Object c_disallowSeu = null;
      try {
        c_disallowSeu = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t"),
            childASTs[7]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_5", 13, 7, e);
      }
      // The result type at index 8 lies between the disallow and allow SEU-declaration tokens at
      // indices 7 and 9, matching the order in getTypeUnparse.
      Object c_res = null;
      try {
        c_res = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"),
            childASTs[8]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "res", 13, 8, e);
      }
      Object c_allowSeu = null;
      try {
        c_allowSeu = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t"),
            childASTs[9]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_3", 13, 9, e);
      }
      Object c_lcurly = null;
      try {
        c_lcurly = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"),
            childASTs[10]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_2", 13, 10, e);
      }
      // The body at index 11 is reified as BlockItemList_c; the closing brace at index 12 is the
      // last child read.
      Object c_body = null;
      try {
        c_body = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"),
            childASTs[11]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "body", 13, 11, e);
      }
      Object c_rcurly = null;
      try {
        c_rcurly = Reflection.reify(
            rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"),
            childASTs[12]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "_G_0", 13, 12, e);
      }
      // The location annotation is reified like a child, but a failure is wrapped in an annotation
      // trace exception that names the annotation instead of an index.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(
            rules,
            new BaseTypeRep("silver:core:Location"),
            annotationASTs[ia_silver_core_location]
        );
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0", "silver:core:location", e);
      }
    
      // The argument order must match the constructor's parameter order, which is also the i_
      // index order.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0(c_lambda, c_allocator, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_disallowSeu, c_res, c_allowSeu, c_lcurly, c_body, c_rcurly, a_silver_core_location);
    }
    
    /**
     * Positional construction with no type, arity or annotation checks. The counter walks children
     * 0 to 12, and a short array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lambda = children[counter];
      ++counter;
      Object c_allocator = children[counter];
      ++counter;
      Object c_captured = children[counter];
      ++counter;
      Object c_lparen = children[counter];
      ++counter;
      Object c_params = children[counter];
      ++counter;
      Object c_rparen = children[counter];
      ++counter;
      Object c_ptrDot = children[counter];
      ++counter;
      Object c_disallowSeu = children[counter];
      ++counter;
      Object c_res = children[counter];
      ++counter;
      Object c_allowSeu = children[counter];
      ++counter;
      Object c_lcurly = children[counter];
      ++counter;
      Object c_body = children[counter];
      ++counter;
      Object c_rcurly = children[counter];
      ++counter;
    
      // Annotations come from a separate array, so the counter restarts at 0, and only the
      // location at index 0 is read.
      counter = 0;
      Object a_silver_core_location = annos[counter];
      ++counter;
    
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0(c_lambda, c_allocator, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_disallowSeu, c_res, c_allowSeu, c_lcurly, c_body, c_rcurly, a_silver_core_location);
    }
    
    public String getName() {
      return name;
    }
    
    public String getTypeUnparse() {
      // Human-readable signature of the production, in which unnamed children such as the
      // parentheses, the arrow and the SEU markers appear only as their tokens or terminal names.
      return " => top::AssignExpr_c ::= 'lambda' allocator::MaybeAllocator_c captured::MaybeCaptureList_c '(' params::ParameterList_c ')' '->' DisallowSEUDecl_t res::TypeName_c AllowSEUDecl_t '{' body::BlockItemList_c '}' ";
    }
    
    public RTTIManager.Nonterminalton<NAssignExpr_c> getNonterminalton() {
      return NAssignExpr_c.nonterminalton;
    }
    
    public int getChildCount() {
      // This count must agree with getNumberOfChildren, the i_ constants and the 13-entry static
      // tables below.
      return 13;
    }
    
    public int getAnnoCount() {
      // The location is the only annotation, matching the single entry checked in reify.
      return 1;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      // Returns the shared static table sized in the static block, in which only the five
      // nonterminal child rows are non-null.
      return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0.childInheritedAttributes;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0> getProdleton() {
    return prodleton;
  }

  /**
   * Stores this production's equation for the ast attribute of AssignExpr_c in the shared
   * synthesizedAttributes table. It must run before any node's ast is demanded; until then
   * getSynthesized returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    (synthesizedAttributes)[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        final OriginContext originCtx = context.originCtx;
        // Builds the abstract lambda node from the children's ast values, with the constant false
        // as its first argument. Each childDecoratedSynthesizedLazy call only refers to a child's
        // attribute, so nothing on a child is evaluated until PlambdaStmtExpr demands it.
        return new PlambdaStmtExpr(false,
          context.childDecoratedSynthesizedLazy(i_allocator, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c),
          context.childDecoratedSynthesizedLazy(i_captured, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c),
          new Thunk<>(new Thunk.Evaluable<Object>(){
            @Override
            public final Object eval() {
              // Folds the parameter list's ast into one parameter-declaration value. The fold runs
              // only when the thunk is forced, and the new OriginContext records this node as the
              // origin.
              return PfoldParameterDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c));
            }
          }),
          context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c),
          new Thunk<>(new Thunk.Evaluable<Object>(){
            @Override
            public final Object eval() {
              // Folds the block item list's ast into a single statement, deferred in the same way
              // and carrying the same origin context as the parameter fold.
              return PfoldStmt.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c));
            }
          }),
          // location of the decorated term
          new Thunk<>(new Thunk.Evaluable<Object>(){
            @Override
            public final Object eval() {
              // Uses an unchecked cast to reach the location annotation accessor, so any type
              // mismatch would appear only when this thunk is forced.
              return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
          })
        );
      }
    };
    
  }


  /**
   * Util.demand forces the stored value if it is still lazy, and writing the result back makes
   * later calls return the cached child without evaluating again. The cast fixes the grammar type
   * of position 0.
   */
  public final TLambda_t    getChild__G_12() {
    TLambda_t    result = (TLambda_t   )Util.demand(child_lambda);
    child_lambda = result;
    return result;
  }
  /**
   * Holds either the child itself or an unevaluated value until the first accessor call;
   * getChildLazy returns it raw.
   */
  private Object child_lambda;
  /**
   * The allocator child's ast becomes the second argument of the abstract lambda in the ast
   * equation.
   */
  public final NMaybeAllocator_c    getChild_allocator() {
    NMaybeAllocator_c    result = (NMaybeAllocator_c   )Util.demand(child_allocator);
    child_allocator = result;
    return result;
  }
  private Object child_allocator;
  /**
   * The capture list child's ast becomes the third argument of the abstract lambda.
   */
  public final NMaybeCaptureList_c    getChild_captured() {
    NMaybeCaptureList_c    result = (NMaybeCaptureList_c   )Util.demand(child_captured);
    child_captured = result;
    return result;
  }
  private Object child_captured;
  public final TLParen_t    getChild__G_9() {
    TLParen_t    result = (TLParen_t   )Util.demand(child_lparen);
    child_lparen = result;
    return result;
  }
  private Object child_lparen;
  /**
   * The parameter list's ast feeds the foldParameterDecl thunk in the ast equation.
   */
  public final NParameterList_c    getChild_params() {
    NParameterList_c    result = (NParameterList_c   )Util.demand(child_params);
    child_params = result;
    return result;
  }
  private Object child_params;
  public final TRParen_t    getChild__G_7() {
    TRParen_t    result = (TRParen_t   )Util.demand(child_rparen);
    child_rparen = result;
    return result;
  }
  private Object child_rparen;
  public final TPtrDot_t    getChild__G_6() {
    TPtrDot_t    result = (TPtrDot_t   )Util.demand(child_ptrDot);
    child_ptrDot = result;
    return result;
  }
  private Object child_ptrDot;
  public final TDisallowSEUDecl_t    getChild__G_5() {
    TDisallowSEUDecl_t    result = (TDisallowSEUDecl_t   )Util.demand(child_disallowSeu);
    child_disallowSeu = result;
    return result;
  }
  private Object child_disallowSeu;
  /**
   * The result type's ast is the fifth argument of the abstract lambda, passed through without a
   * fold.
   */
  public final NTypeName_c    getChild_res() {
    NTypeName_c    result = (NTypeName_c   )Util.demand(child_res);
    child_res = result;
    return result;
  }
  private Object child_res;
  public final TAllowSEUDecl_t    getChild__G_3() {
    TAllowSEUDecl_t    result = (TAllowSEUDecl_t   )Util.demand(child_allowSeu);
    child_allowSeu = result;
    return result;
  }
  private Object child_allowSeu;
  public final TLCurly_t    getChild__G_2() {
    TLCurly_t    result = (TLCurly_t   )Util.demand(child_lcurly);
    child_lcurly = result;
    return result;
  }
  private Object child_lcurly;
  /**
   * The body's ast feeds the foldStmt thunk in the ast equation.
   */
  public final NBlockItemList_c    getChild_body() {
    NBlockItemList_c    result = (NBlockItemList_c   )Util.demand(child_body);
    child_body = result;
    return result;
  }
  private Object child_body;
  /**
   * Position 12, the closing brace, is the last child, so getChild and getChildLazy stop at this
   * index.
   */
  public final TRCurly_t    getChild__G_0() {
    TRCurly_t    result = (TRCurly_t   )Util.demand(child_rcurly);
    child_rcurly = result;
    return result;
  }
  private Object child_rcurly;
  
  

  
  /**
   * Only isUniqueInvocation and the location go to the superclass. Each child is stored exactly as
   * given, possibly still unevaluated, and forced later by its accessor.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_ptrDot, final Object c_disallowSeu, final Object c_res, final Object c_allowSeu, final Object c_lcurly, final Object c_body, final Object c_rcurly, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_lambda = c_lambda;
    child_allocator = c_allocator;
    child_captured = c_captured;
    child_lparen = c_lparen;
    child_params = c_params;
    child_rparen = c_rparen;
    child_ptrDot = c_ptrDot;
    child_disallowSeu = c_disallowSeu;
    child_res = c_res;
    child_allowSeu = c_allowSeu;
    child_lcurly = c_lcurly;
    child_body = c_body;
    child_rcurly = c_rcurly;
  }
  /**
   * Supplies false for isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0(final NOriginInfo origin, final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_ptrDot, final Object c_disallowSeu, final Object c_res, final Object c_allowSeu, final Object c_lcurly, final Object c_body, final Object c_rcurly, final Object a_silver_core_location) {
    this(origin, false, c_lambda, c_allocator, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_disallowSeu, c_res, c_allowSeu, c_lcurly, c_body, c_rcurly, a_silver_core_location);
  }
  /**
   * Supplies null for origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0(final boolean isUniqueInvocation, final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_ptrDot, final Object c_disallowSeu, final Object c_res, final Object c_allowSeu, final Object c_lcurly, final Object c_body, final Object c_rcurly, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lambda, c_allocator, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_disallowSeu, c_res, c_allowSeu, c_lcurly, c_body, c_rcurly, a_silver_core_location);
  }
  /**
   * Constructor used by Factory, reify, constructDirect and evalUndecorate, which chains through
   * the null-origin and non-unique defaults.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0(final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lparen, final Object c_params, final Object c_rparen, final Object c_ptrDot, final Object c_disallowSeu, final Object c_res, final Object c_allowSeu, final Object c_lcurly, final Object c_body, final Object c_rcurly, final Object a_silver_core_location) {
    this(null, c_lambda, c_allocator, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_disallowSeu, c_res, c_allowSeu, c_lcurly, c_body, c_rcurly, a_silver_core_location);
  }

  
  @Override
  public Object getChild(final int index) {
    // Forces the child through its accessor, and any index outside 0 to 12 returns null instead of
    // throwing.
    switch(index) {
    case i__G_12: return getChild__G_12();
    case i_allocator: return getChild_allocator();
    case i_captured: return getChild_captured();
    case i__G_9: return getChild__G_9();
    case i_params: return getChild_params();
    case i__G_7: return getChild__G_7();
    case i__G_6: return getChild__G_6();
    case i__G_5: return getChild__G_5();
    case i_res: return getChild_res();
    case i__G_3: return getChild__G_3();
    case i__G_2: return getChild__G_2();
    case i_body: return getChild_body();
    case i__G_0: return getChild__G_0();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it. Before the first getChild call this may be an
    // unevaluated value; afterwards it is the cached child.
    switch(index) {
    case i__G_12: return child_lambda;
    case i_allocator: return child_allocator;
    case i_captured: return child_captured;
    case i__G_9: return child_lparen;
    case i_params: return child_params;
    case i__G_7: return child_rparen;
    case i__G_6: return child_ptrDot;
    case i__G_5: return child_disallowSeu;
    case i_res: return child_res;
    case i__G_3: return child_allowSeu;
    case i__G_2: return child_lcurly;
    case i_body: return child_body;
    case i__G_0: return child_rcurly;
    default: return null;
    }
  }
  
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must equal getChildCount and the length of every per-child table.
    return 13;
  }
  
  
  /**
   * Child indices in grammar order, where the _G_ indices are the terminal positions whose
   * childTypes entry is null. Renumbering means updating the constructor order, the Factory array
   * positions, the reify positions and both switch tables.
   */
  public static final int i__G_12 = 0;
  public static final int i_allocator = 1;
  public static final int i_captured = 2;
  public static final int i__G_9 = 3;
  public static final int i_params = 4;
  public static final int i__G_7 = 5;
  public static final int i__G_6 = 6;
  public static final int i__G_5 = 7;
  public static final int i_res = 8;
  public static final int i__G_3 = 9;
  public static final int i__G_2 = 10;
  public static final int i_body = 11;
  public static final int i__G_0 = 12;
  /**
   * Gives the nonterminal type name for each child index, with null at terminal positions 0, 3, 5,
   * 6, 7, 9, 10 and 12, which leaves five non-null entries.
   */
  public static final String[] childTypes = new String[] {null, "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c", "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c", null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c", null};
  /**
   * Local attribute count taken from the package Init, which sizes every local table below.
   */
  public static final int num_local_attrs =
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0;
  /**
   * One inherited-attribute row per child. Rows for terminal positions are never assigned and stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[13][];
  /**
   * Holds -1 for each of the 13 children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  static {
    // Each nonterminal row is sized by that child nonterminal's inherited-attribute count, so
    // equations can be stored by attribute index.
    childInheritedAttributes[i_allocator] = new Lazy[NMaybeAllocator_c.num_inh_attrs];
    childInheritedAttributes[i_captured] = new Lazy[NMaybeCaptureList_c.num_inh_attrs];
    childInheritedAttributes[i_params] = new Lazy[NParameterList_c.num_inh_attrs];
    childInheritedAttributes[i_res] = new Lazy[NTypeName_c.num_inh_attrs];
    childInheritedAttributes[i_body] = new Lazy[NBlockItemList_c.num_inh_attrs];
    // The prodleton and factory are created after childInheritedAttributes has been sized, which
    // is the last work of the static block.
    prodleton = new Prodleton();
    factory = new Factory();
  }
  
  public Lazy getSynthesized(final int index) {
    // Yields null for any synthesized attribute that has no equation in this production.
    return synthesizedAttributes[index];
  }
  /**
   * Has one slot per AssignExpr_c synthesized attribute and is filled only by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAssignExpr_c.num_syn_attrs];
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * One row per local attribute, indexed by the same key as the other local tables.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds a plain node in which terminal children and the location annotation are reused as
   * stored. Each nonterminal child is replaced by the context's lazy undecorated form of it.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0(
      child_lambda,
      context.childUndecoratedLazy(i_allocator),
      context.childUndecoratedLazy(i_captured),
      child_lparen,
      context.childUndecoratedLazy(i_params),
      child_rparen,
      child_ptrDot,
      child_disallowSeu,
      context.childUndecoratedLazy(i_res),
      child_allowSeu,
      child_lcurly,
      context.childUndecoratedLazy(i_body),
      child_rcurly,
      anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward() { return false; }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Sized to AssignExpr_c's inherited attributes, even though this production has no forward.
   */
  public static final Lazy[] forwardInheritedAttributes =
    new Lazy[NAssignExpr_c.num_inh_attrs];
  
  /**
   * The local tables share num_local_attrs as their size, so any key must be below that count.
   */
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public static final boolean [] localIsForward =
    new boolean[num_local_attrs];
  
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public static final Lazy[] localAttributes =
    new Lazy[num_local_attrs];
  
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public static final Lazy[] localDecSites =
    new Lazy[num_local_attrs];
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  /**
   * Looks up the local attribute name in occurs_local by the same index used for the other local
   * tables.
   */
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  public static final String[] occurs_local =
    new String[num_local_attrs];
  
  @Override
  public String getName() { return name; }
  
  @Override
  public final TypeRep getType() {
    // The node's type is the plain AssignExpr_c nonterminal, which is the same type reify unifies
    // the requested result against.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
  }
}
