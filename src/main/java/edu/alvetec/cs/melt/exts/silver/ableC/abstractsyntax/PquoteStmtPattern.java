/*
 * Defines a Silver pattern production whose one child is an ableC statement, used to match quoted
 * statements. The child is kept lazily and is forced and cached on first access. Matching works by
 * forwarding: the child is undecorated, reflected into a generic AST, and handed to
 * translatePattern along with the location of the decorated term. The static tables hold attribute
 * slots shared by every instance, and initProductionAttributeDefinitions fills the unparse slot.
 * The nested Prodleton rebuilds instances from reflected ASTs after checking their shape, and
 * Factory builds them from plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.metatranslation.PtranslatePattern;
import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pexplode;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnew;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.reflect.util.Preflect;

public final class PquoteStmtPattern extends NPattern {
  /**
   * i_ast is the slot of the only child in every child array and AST list. child_ast starts as
   * whatever the caller passed, possibly an unevaluated thunk, and is replaced by the forced value
   * once getChild_ast runs.
   */
  public static final int i_ast = 0; private Object child_ast;
  /**
   * The local attribute count comes from the generated Init class and sizes every per-local table
   * on the next line.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteStmtPattern;
  /**
   * These tables are static, so all instances share one set of attribute definitions.
   * childInheritedAttributes has one row for the single child, and that row is allocated just
   * below with one slot per inherited attribute of Stmt. The -1 in childInhContextTypeVars gives
   * the child no context type variable.
   */
  public static final String[] occurs_local = new String[num_local_attrs]; public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt",};  public static final Lazy[][] childInheritedAttributes = new Lazy[1][]; public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];  public static final boolean[] localIsForward = new boolean[num_local_attrs]; public static final int[] childInhContextTypeVars = {-1};public static final int[] localInhContextTypeVars = new int[num_local_attrs];  public static final RTTIManager.Prodleton<PquoteStmtPattern> prodleton = new Prodleton();
  public static final NodeFactory<NPattern> factory = new Factory();

static { childInheritedAttributes[0] = new Lazy[NStmt.num_inh_attrs]; }
  /**
   * The location is passed to the superclass as the annotation, together with the uniqueness flag.
   */
  public PquoteStmtPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ast, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
this.child_ast = c_ast;
}

  /**
   * The shorter constructors chain into this one, defaulting the uniqueness flag to false and the
   * origin to null.
   */
  public PquoteStmtPattern(final NOriginInfo origin, final Object c_ast, final Object a_silver_core_location) {
    this(origin, false, c_ast, a_silver_core_location);
  }
  public PquoteStmtPattern(final boolean isUniqueInvocation, final Object c_ast, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_ast, a_silver_core_location);
  }
  public PquoteStmtPattern(final Object c_ast, final Object a_silver_core_location) {
    this(null, c_ast, a_silver_core_location);
  }

  /**
   * Util.demand evaluates a thunk if one is stored. Writing the result back means later calls skip
   * evaluation and always see the same NStmt.
   */
  public final NStmt getChild_ast() {
    final NStmt result = (NStmt) Util.demand(this.child_ast);
    this.child_ast = result; return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 exists. Any other index yields null rather than an exception.
    switch(index) {
	case 0: return getChild_ast();
	default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored value unforced, so a pending thunk stays pending.
    switch(index) {
	case 0: return this.child_ast;
	default: return null;
    }
  }
  /**
   * The child has no decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return PquoteStmtPattern.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated child, reusing this node's
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PquoteStmtPattern(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
@Override
public boolean hasForward() {
  return true;
}

/**
 * Both arguments to translatePattern are thunks, so the location lookup and the reflection run
 * only when translatePattern demands them.
 */
public Node evalForward(final DecoratedNode context) {
  return
PtranslatePattern.invoke(new OriginContext(context.getNode(), null),
		new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The location is read from the term that was decorated through the context, not
				// from this object's own field.
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return Preflect.invoke(new OriginContext(context.getNode(), null),
					new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// new turns the decorated child back into an undecorated term, so
							// reflect receives a plain Stmt tree to convert into an AST.
							return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));
						}
					}));
			}
		}));
}
  public Lazy[] getForwardInheritedAttributes() {
    return PquoteStmtPattern.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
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
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmtPattern";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }

  /**
   * This must run before any unparse is demanded on this production; until then the slot holds
   * null.
   */
  static void initProductionAttributeDefinitions() {
    // The slot index is Pattern's unparse attribute, so the unparse lookup on this production
    // finds this definition.
    synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // "ableC_Stmt {" ++ concat(explode("\n", show(80, ast.pp))) ++ "}"
        return
new StringCatter(new StringCatter("ableC_Stmt {"),
		new StringCatter((StringCatter) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Monoid_String().getMember_concat()))
			.invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Exploding on newlines and concatenating with no separator removes the line
					// breaks. For example, pretty text "x = 1;\ny = 2;" splits into ["x = 1;", "y
					// = 2;"], and the final unparse becomes "ableC_Stmt {x = 1;y = 2;}".
					return Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"),
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Renders the child's pp document at a width of 80 columns before
								// it is split into lines.
								return ((NodeFactory) Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show()))
									.invoke(new OriginContext(context.getNode(), null), new Object[]{80,
										context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)},
										null);
							}
						}));
				}
			})}, null),
		new StringCatter("}")));
      }
    };
  }
  /**
   * Reflection descriptor for this production, registered through the static prodleton field and
   * returned by getProdleton.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PquoteStmtPattern> {
    public Prodleton() {
      super();

    }
  @Override
  public PquoteStmtPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);

    Object c_ast = null;
    Object a_silver_core_location = null;

    // The requested type must unify with Pattern, because this production can only build that
    // nonterminal.
    if (!TypeRep.unify(resultType, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern").toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmtPattern AST.");
    // Exactly one child AST is required, matching getChildCount.
    if(childASTs.length != getChildCount())
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmtPattern expected " + Integer.toString(getChildCount()) + " child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = {"silver:core:location"};
    // The names must match exactly: one annotation, silver:core:location. A missing, extra or
    // differently named annotation is rejected.
    if (!(Arrays.equals(annotationNames, expectedAnnotationNames)))
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmtPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

    try {
      // A failure while reifying the child is rewrapped with the production name, the child name
      // "ast", the count 1 and the index 0, so the trace points to the failing child.
      c_ast = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[i_ast]);
    } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmtPattern", "ast", 1, i_ast, e); }

    try {
      // The only annotation AST is at index 0, which the name check above guarantees is the
      // location.
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (final SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmtPattern", "silver:core:location", e); }

    final NPattern result = new PquoteStmtPattern(c_ast, a_silver_core_location);
    return (PquoteStmtPattern) result;
  }

    @Override
    public PquoteStmtPattern constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children array and then is reset to 0 before reading annos, since
      // the two arrays are indexed separately.
      int counter = 0;
      final Object c_ast = children[counter];
counter += 1;
counter = 0;
      final Object a_silver_core_location = annos[counter];
counter += 1;
      

      return new PquoteStmtPattern(c_ast, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmtPattern";
    }

    @Override
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Production signature shown to users of reflection, with the child named ast.
      return "top::Pattern ::= ast::ableC:Stmt ";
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
      return PquoteStmtPattern.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PquoteStmtPattern.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PquoteStmtPattern> getProdleton() {
    return prodleton;
  }

  /**
   * Builds a node from argument arrays using index 0 of each, so both arrays must have at least
   * one entry.
   */
  public static final class Factory extends NodeFactory<NPattern> {
    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PquoteStmtPattern(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a function with one positional child and the named annotation location,
      // applied to Stmt and Location, that yields Pattern.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmtPattern";
    }
  }

}
