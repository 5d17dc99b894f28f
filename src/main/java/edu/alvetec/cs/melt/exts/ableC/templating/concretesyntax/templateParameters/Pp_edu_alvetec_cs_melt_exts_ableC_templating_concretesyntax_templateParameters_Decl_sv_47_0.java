/*
 * Represents one template parameter written as a typename keyword followed by an identifier, as a
 * node with those two children and a location annotation. Both children are held lazily and are
 * forced the first time a getter asks for them. The node's only production attribute is the AST
 * synthesized attribute, which builds a PtypeTemplateParameter from the identifier's own AST and
 * this node's location. That slot stays null until initProductionAttributeDefinitions runs. Nodes
 * can also be rebuilt from a reflected AST through the nested Prodleton, or from plain child and
 * annotation arrays through the nested Factory.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtypeTemplateParameter;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0 extends NTemplateParameter_c {
  /**
   * Child indices; getChild, getChildLazy and reify all use 0 for the keyword and 1 for the
   * identifier.
   */
  public static final int i__G_1 = 0;
  public static final int i_id = 1;
  /**
   * Slot 0 is null while slot 1 names the identifier's nonterminal type, matching the child
   * indices above.
   */
  public static final String [] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" };
  /**
   * Local attribute count comes from the package Init class, and every local-attribute array below
   * is sized by it.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0;
  public static final String [] occurs_local = new String [num_local_attrs];
  public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Two rows, one per child. Only row 1 is allocated (in the static block), so row 0 stays null
   * and getChildInheritedAttributes(0) returns null.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final Lazy [] forwardInheritedAttributes = new Lazy [num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children use -1 in this table.
   */
  public static final int [] childInhContextTypeVars = { -1, -1 };
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];
  static {
    childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
  }
  /**
   * Holds either an unevaluated value or the forced token; getChild__G_1 overwrites it with the
   * forced result.
   */
  private Object childTypenameKwd;
  private Object child_id;
  /**
   * Main constructor; the other three delegate here, filling in false for isUniqueInvocation and
   * null for origin where those are omitted.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cTypenameKwd, final Object c_id, final Object location) {
    super(isUniqueInvocation, location);
    this.childTypenameKwd = cTypenameKwd;
    this.child_id = c_id;
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0(final NOriginInfo origin, final Object cTypenameKwd, final Object c_id, final Object location) {
    this(origin, false, cTypenameKwd, c_id, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0(final boolean isUniqueInvocation, final Object cTypenameKwd, final Object c_id, final Object location) {
    this(null, isUniqueInvocation, cTypenameKwd, c_id, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0(final Object cTypenameKwd, final Object c_id, final Object location) {
    this(null, cTypenameKwd, c_id, location);
  }
  /**
   * Util.demand forces the stored value and the result is written back. Later calls therefore get
   * the same object without evaluating again.
   */
  public final TTypenameKwd_t getChild__G_1() {
    final TTypenameKwd_t result;
    result = Util.<TTypenameKwd_t>demand(this.childTypenameKwd);
    this.childTypenameKwd = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as the keyword getter, typed as NIdentifier_c.
   */
  public final NIdentifier_c getChild_id() {
    final NIdentifier_c result;
    result = Util.<NIdentifier_c>demand(this.child_id);
    this.child_id = result;
    return result;
  }
  /**
   * Forces the child. Any index other than 0 or 1 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
      return this.getChild__G_1();
      case 1:
      return this.getChild_id();
      default:
      return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so the result may still be unevaluated if no
   * getter has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
      return this.childTypenameKwd;
      case 1:
      return this.child_id;
      default:
      return null;
    }
  }
  /**
   * No child has a decoration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Index by the synthesized-attribute numbers from Init; an entry is null until
   * initProductionAttributeDefinitions fills it.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy. The keyword is kept exactly as stored, the identifier is
   * replaced by the context's undecorated child 1, and the location is carried over unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0(this.childTypenameKwd, context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  /**
   * This production never forwards, so evalForward below only throws.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0" + " erroneously claimed to forward");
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
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c");
  }
  /**
   * Fills the AST slot of synthesizedAttributes. Call this before any decorated node of this
   * production asks for that attribute.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameter_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Wrapped in a Thunk so the location lookup runs only when the new node first reads its
        // location.
        final Thunk thunk_0_annotation_silver_core_location = new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // Recovers the term that was decorated, casts it to Alocation and reads its location
            // annotation, so the abstract node reports the same location as this concrete one.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        });
        // Passes false for uniqueness and the identifier's AST attribute as a lazy value, so child
        // 1 is decorated and translated only when the result needs it.
        return new PtypeTemplateParameter(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), thunk_0_annotation_silver_core_location);
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0> {
    /**
     * Checks are ordered: result type, then child count, then annotation names, and only then are
     * the children and the annotation reified. A bad shape therefore fails before any child is
     * built.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String [] annotationNames, final NAST [] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int annoIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c");
      // Unification must succeed for the requested result type. A request for any nonterminal
      // other than TemplateParameter_c ends in a SilverError.
      if(!TypeRep.<TypeRep>unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0" + " AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0" + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so exactly one name, silver:core:location,
      // is accepted. An empty array or an extra name fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object cTypenameKwd = null;
      Object c_id = null;
      {
        {
          try {
            cTypenameKwd = Reflection.<TTypenameKwd_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TypenameKwd_t"), childASTs[0]);
          } catch (SilverException e) {
            // Wraps the failure with the production name, the child name _G_1, the child count 2
            // and index 0, so the trace shows which child broke.
            throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0", "_G_1", 2, 0, e);
          }
        }
        {
          try {
            c_id = Reflection.<NIdentifier_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
          } catch (SilverException e) {
            // Same wrapping for the identifier, at index 1.
            throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0", "id", 2, 1, e);
          }
        }
      }
      Object location = null;
      {
        {
          try {
            // Index 0 is the only annotation, because the name check above allows exactly one name
            // and the assert ties annotationASTs to that length when assertions are enabled.
            location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
          } catch (SilverException e) {
            throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0", "silver:core:location", e);
          }
        }
      }
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0(cTypenameKwd, c_id, location);
    }
    /**
     * Children and annotations come in separate arrays, so counter is reset to 0 before reading
     * annos. Entries past the expected counts are ignored.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object cTypenameKwd = children[counter];
      counter += 1;
      Object c_id = children[counter];
      counter += 1;
      counter = 0;
      Object location = annos[counter];
      counter += 1;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0(cTypenameKwd, c_id, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0";
    }
    public RTTIManager.Nonterminalton<NTemplateParameter_c> getNonterminalton() {
      return NTemplateParameter_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature: a TemplateParameter_c built from the typename keyword and an
      // Identifier_c.
      return " => top::TemplateParameter_c ::= 'typename' id::Identifier_c ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      // One annotation, location, matching the name check in reify.
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0.childInheritedAttributes;
    }
  }
  /**
   * Shared instances; getProdleton returns this one object for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0> prodleton = new Prodleton();
  public static final NodeFactory<NTemplateParameter_c> factory = new Factory();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NTemplateParameter_c> {
    /**
     * originCtx is not used. children[0] becomes the keyword, children[1] the identifier, and
     * annotations[0] the location.
     */
    public final NTemplateParameter_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried function type: a function of two positional arguments plus the named location,
      // applied in turn to the keyword type, Identifier_c and Location, giving
      // TemplateParameter_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TypenameKwd_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0";
    }
  }
}
