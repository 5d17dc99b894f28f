/*
 * Represents the parse-tree node for the concrete form `using id < params > = ty ;` as a
 * Declaration_c, with eight children (five tokens and three nonterminals) and one location
 * annotation. Children are stored as possibly unevaluated objects. Each getChild accessor forces
 * its child on first access and writes the result back into the field. The one synthesized
 * attribute defined here builds a PtemplateTypeDecl from the ast attributes of the params, id and
 * ty children. The nested Prodleton rebuilds a node from a reflected AST or a flat child array,
 * and Factory builds one from positional arrays; all of them rely on the fixed child order 0 to 7.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TAssign_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateTypeDecl;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameters_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PusingDeclaration_c extends NDeclaration_c {

  
  /**
   * Child slot indices, matching the order used by getChild, getChildLazy, childTypes, reify and
   * Factory. The _G_ slots are the keyword and punctuation tokens, and their childTypes entries
   * are null.
   */
  public static final int i__G_7 = 0;
  public static final int i_id = 1;
  public static final int i__G_5 = 2;
  public static final int i_params = 3;
  public static final int i__G_3 = 4;
  public static final int i__G_2 = 5;
  public static final int i_ty = 6;
  public static final int i__G_0 = 7;
  /**
   * Declared type of each child slot. Token slots are null, so only slots 1, 3 and 6 have named
   * nonterminal types; these are the same three slots that get inherited-attribute rows in the
   * static block.
   */
  public static final String[] childTypes = new String[]{
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
    null,
    "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c",
    null,
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",
    null
  };

  /**
   * The local-attribute count comes from Init and sizes every per-local array below. This keeps
   * those arrays in step with getNumberOfLocalAttrs and getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_usingDecl_usingDeclaration_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static tables shared by all instances of this production and read through the getters below.
   * The synthesized slot for ast is filled by initProductionAttributeDefinitions, and any slot not
   * assigned stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDeclaration_c.num_syn_attrs];
  /**
   * One row per child slot. Rows stay null for token children, because only rows 1, 3 and 6 are
   * allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDeclaration_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];



  /**
   * Stores every child exactly as passed, without forcing it. The location annotation and
   * isUniqueInvocation go to the superclass constructor; this constructor does not store the
   * origin argument.
   */
  public PusingDeclaration_c(NOriginInfo origin, boolean isUniqueInvocation, Object c_using, Object c_id, Object c_lessThan, Object c_params, Object c_greaterThan, Object c_assign, Object c_ty, Object c_semi, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_using = c_using;
    this.child_id = c_id;
    this.child_lessThan = c_lessThan;
    this.child_params = c_params;
    this.child_greaterThan = c_greaterThan;
    this.child_assign = c_assign;
    this.child_ty = c_ty;
    this.child_semi = c_semi;
  }

  /**
   * The shorter overloads chain into the full constructor. This one defaults isUniqueInvocation to
   * false, the next defaults origin to null, and the last does both through this one.
   */
  public PusingDeclaration_c(NOriginInfo origin, Object c_using, Object c_id, Object c_lessThan, Object c_params, Object c_greaterThan, Object c_assign, Object c_ty, Object c_semi, Object a_silver_core_location) {
    this(origin, false, c_using, c_id, c_lessThan, c_params, c_greaterThan, c_assign, c_ty, c_semi, a_silver_core_location);
  }

  public PusingDeclaration_c(boolean uniqueInvocation, Object c_using, Object c_id, Object c_lessThan, Object c_params, Object c_greaterThan, Object c_assign, Object c_ty, Object c_semi, Object a_silver_core_location) {
    this(null, uniqueInvocation, c_using, c_id, c_lessThan, c_params, c_greaterThan, c_assign, c_ty, c_semi, a_silver_core_location);
  }

  public PusingDeclaration_c(Object c_using, Object c_id, Object c_lessThan, Object c_params, Object c_greaterThan, Object c_assign, Object c_ty, Object c_semi, Object a_silver_core_location) {
    this(null, c_using, c_id, c_lessThan, c_params, c_greaterThan, c_assign, c_ty, c_semi, a_silver_core_location);
  }







  /**
   * Forces the stored child with Util.demand, casts it to the token type and stores the forced
   * value back, so later calls return it without demanding again. Every child accessor below
   * follows this pattern. A value of the wrong type shows up here as a ClassCastException rather
   * than at construction.
   */
  public final TUsing_t getChild__G_7() {
    TUsing_t result = (TUsing_t)Util.demand(this.child_using);
    this.child_using = result;
    return result;
  }
  /**
   * Holds either the raw value given to a constructor or, once the getter has run, the forced and
   * cast result.
   */
  private Object child_using;
  

  public final NIdentifier_c getChild_id() {
    NIdentifier_c result = (NIdentifier_c)Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  private Object child_id;
  

  public final TLessThan_t getChild__G_5() {
    TLessThan_t result = (TLessThan_t)Util.demand(this.child_lessThan);
    this.child_lessThan = result;
    return result;
  }
  private Object child_lessThan;
  

  public final NTemplateParameters_c getChild_params() {
    NTemplateParameters_c result = (NTemplateParameters_c)Util.demand(this.child_params);
    this.child_params = result;
    return result;
  }
  private Object child_params;
  

  public final TGreaterThan_t getChild__G_3() {
    TGreaterThan_t result = (TGreaterThan_t)Util.demand(this.child_greaterThan);
    this.child_greaterThan = result;
    return result;
  }
  private Object child_greaterThan;
  

  public final TAssign_t getChild__G_2() {
    TAssign_t result = (TAssign_t)Util.demand(this.child_assign);
    this.child_assign = result;
    return result;
  }
  private Object child_assign;
  

  public final NTypeName_c getChild_ty() {
    NTypeName_c result = (NTypeName_c)Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  private Object child_ty;
  

  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t)Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }
  private Object child_semi;
  

  /**
   * Forcing access by slot index. Any index outside 0 to 7 returns null rather than throwing, so
   * callers must bound the index by getNumberOfChildren themselves.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild__G_7();
      case 1: return this.getChild_id();
      case 2: return this.getChild__G_5();
      case 3: return this.getChild_params();
      case 4: return this.getChild__G_3();
      case 5: return this.getChild__G_2();
      case 6: return this.getChild_ty();
      case 7: return this.getChild__G_0();
      default: return null;
      
    }
  }

  /**
   * Returns the field as it stands, without forcing it, so it may still be an unevaluated value.
   * evalUndecorate reuses the token fields directly in the same way.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_using;
      case 1: return this.child_id;
      case 2: return this.child_lessThan;
      case 3: return this.child_params;
      case 4: return this.child_greaterThan;
      case 5: return this.child_assign;
      case 6: return this.child_ty;
      case 7: return this.child_semi;
      default: return null;
      
    }
  }

  /**
   * No child of this production has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
      
    }
  }

  public final int getNumberOfChildren() { return 8; }


  /**
   * Indexes the shared static table. An index at or past NDeclaration_c.num_syn_attrs throws, and
   * a slot this production never defines returns null.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Builds an undecorated copy of this node. The nonterminal children at slots 1, 3 and 6 are
   * taken undecorated from the decoration context, while the five token children and the location
   * are reused from this node's fields. Because it uses the shortest constructor, the copy has a
   * null origin and isUniqueInvocation set to false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PusingDeclaration_c(this.child_using, context.childUndecoratedLazy(1), this.child_lessThan, context.childUndecoratedLazy(3), this.child_greaterThan, this.child_assign, context.childUndecoratedLazy(6), this.child_semi, this.anno_silver_core_location);
  }

  /**
   * This production declares no forward, so evalForward is never expected to be called and throws
   * an internal error if it is.
   */
  @Override
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * The local-attribute getters all index static arrays sized by num_local_attrs, so a key at or
   * past that count throws.
   */
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }


  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c"; }


  /**
   * Always reports the Declaration_c base type, building a new TypeRep on each call.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"); }

  /**
   * Installs the ast synthesized attribute in the shared table. Until this runs, that slot holds
   * null for every instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // Builds the abstract declaration from lazy references to the children's ast attributes,
        // taken in the order params (slot 3), id (slot 1), then ty (slot 6), with false as the
        // first argument. Each child's ast attribute is computed only when the abstract node
        // demands it.
        return new PtemplateTypeDecl(false, context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameters_c), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), context.childDecoratedSynthesizedLazy(6, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c));
      }
    };
  }

  /**
   * Runtime descriptor for this production. It rebuilds nodes from generic ASTs or flat arrays and
   * reports the arity, child types and printed signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PusingDeclaration_c> {

    /**
     * Rebuilds a node from a reflected AST. It first checks, in order, that the requested type
     * unifies with Declaration_c, that exactly 8 children arrive, and that the annotation names
     * are exactly the location annotation; any mismatch throws SilverError. Only then does it
     * reify each child against its expected type in slot order, and finally the location.
     */
    public PusingDeclaration_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This pairing check runs only when JVM assertions are enabled; names and ASTs are matched
      // by position.
      assert (annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c AST.");
      if (childASTs.length != 8) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c expected 8 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals needs the same names in the same order. A missing, extra or differently
      // named annotation fails here, and the message lists both the expected and the received
      // names.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Each child is reified in its own try block, so a failure is rethrown wrapped with the
      // child's name, the count 8 and its slot index. For example, a mismatch on the type child
      // reports ty and 6.
      Object c_using = null;
      try {
        c_using = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:Using_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c", "_G_7", 8, 0, e);
      }

      Object c_id = null;
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c", "id", 8, 1, e);
      }

      Object c_lessThan = null;
      try {
        c_lessThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c", "_G_5", 8, 2, e);
      }

      Object c_params = null;
      try {
        c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c", "params", 8, 3, e);
      }

      Object c_greaterThan = null;
      try {
        c_greaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c", "_G_3", 8, 4, e);
      }

      Object c_assign = null;
      try {
        c_assign = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t"), childASTs[5]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c", "_G_2", 8, 5, e);
      }

      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[6]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c", "ty", 8, 6, e);
      }

      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[7]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c", "_G_0", 8, 7, e);
      }

      // annotationASTs[0] is present because the name check above has already required exactly one
      // annotation.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c", "silver:core:location", e);
      }

      // Uses the constructor without an origin, so a reified node carries none.
      return new PusingDeclaration_c(c_using, c_id, c_lessThan, c_params, c_greaterThan, c_assign, c_ty, c_semi, a_silver_core_location);
    }

    /**
     * Reads children strictly by position 0 to 7, then the location from annos[0]. There are no
     * length or type checks: a short array throws ArrayIndexOutOfBoundsException, and a wrong type
     * fails only when a getter later casts it.
     */
    public PusingDeclaration_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_using = children[counter];
      ++counter;

      Object c_id = children[counter];
      ++counter;

      Object c_lessThan = children[counter];
      ++counter;

      Object c_params = children[counter];
      ++counter;

      Object c_greaterThan = children[counter];
      ++counter;

      Object c_assign = children[counter];
      ++counter;

      Object c_ty = children[counter];
      ++counter;

      Object c_semi = children[counter];
      ++counter;
      // Resets the counter so the annotations are read from their own array starting at index 0.
      counter = 0;

      Object a_silver_core_location = annos[counter];
      ++counter;


      return new PusingDeclaration_c(c_using, c_id, c_lessThan, c_params, c_greaterThan, c_assign, c_ty, c_semi, a_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c"; }

    public RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() { return NDeclaration_c.nonterminalton; }

    /**
     * Human-readable production signature. Its child order matches the slot indices above.
     */
    public String getTypeUnparse() { return "top::Declaration_c ::= 'using' id::Identifier_c '<' params::TemplateParameters_c '>' '=' ty::TypeName_c ';' ";  }

    /**
     * Must agree with getNumberOfChildren, the reify arity check and Factory, which all use 8
     * children.
     */
    public int getChildCount() { return 8; }

    /**
     * Matches the single location annotation that reify requires.
     */
    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * A single descriptor, shared by every instance and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PusingDeclaration_c> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PusingDeclaration_c> getProdleton() {
    return prodleton;
  }

  /**
   * Builds a node from positional arrays: children[0] to children[7] in slot order, and
   * annotations[0] as the location. The origin context is not passed to the node.
   */
  public static final class Factory extends NodeFactory<NDeclaration_c> {
    public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PusingDeclaration_c(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
    }

    /**
     * Describes construction as a curried function type. The innermost FunctionTypeRep declares 8
     * positional parameters plus the named location parameter. Each AppTypeRep layer then applies
     * the next type, from Using_t through Semi_t and then Location, and the outermost layer gives
     * the Declaration_c result.
     */
    public final AppTypeRep getType() { return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(8, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:Using_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c")); }

    public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:usingDeclaration_c"; }
  }

  public static final NodeFactory<NDeclaration_c> factory = new Factory();

  static {
    // Allocates inherited-attribute rows only for the nonterminal children at slots 1, 3 and 6,
    // each sized by that child type's inherited-attribute count. Token rows stay null.
    childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NTemplateParameters_c.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NTypeName_c.num_inh_attrs];
  }

}
