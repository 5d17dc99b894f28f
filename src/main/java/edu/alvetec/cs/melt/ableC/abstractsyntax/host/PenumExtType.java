/*
 * Defines the attribute-grammar node for an extended C type that refers to an enum declaration. It
 * holds one child, the already decorated EnumDecl being referred to. Most equations here read that
 * declaration's maybename attribute and branch on whether it holds a name (Pjust) or not
 * (Pnothing); the base type expression, pretty-printing, mangled name and type equality all follow
 * from that one choice. The equations sit in static Lazy tables shared by every instance and
 * filled by initProductionAttributeDefinitions; until that runs, the tables hold null and lookups
 * through the getters return null. The nested Prodleton and Factory build instances from reflected
 * ASTs or from a plain child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * A node of this class has no locals that forward and never forwards itself, so every attribute on
 * it comes either from the static equation tables below or from the tables of NExtType, which it
 * extends.
 */
public final class PenumExtType extends NExtType {
	/**
	 * Index of the single child, ref, as used by getChild, getChildLazy and the reflection code;
	 * it is the only valid child index.
	 */
	public static final int i_ref = 0;
	/**
	 * Names of the child types, in the order they appear.
	 */
	public static final String[] childTypes = {null};
	/**
	 * The number of locals on this node.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_enumExtType;
	/**
	 * A list of names of local attributes, sorted in the order they are referred to by index.
	 */
	public static final String[] occurs_local = new String[PenumExtType.num_local_attrs];
	/**
	 * Storage of synthesized attributes on nodes of this type
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExtType.num_syn_attrs];
	/**
	 * The {@link common.Lazy} attribute definitions for the child 'ref'.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	/**
	 * Storage of local attribute values on nodes of this type.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[PenumExtType.num_local_attrs];
	/**
	 * Decoration sites of the locals, by index.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[PenumExtType.num_local_attrs];
	/**
	 * Per-local tables of inherited-attribute equations, sized by the local count. Like every
	 * table here, it is static, so all enumExtType nodes share one set of equations.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PenumExtType.num_local_attrs][];
	/**
	 * Storage of forward inherited attributes by nodes of this type.
	 * (this is only used if the production forwards)
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExtType.num_inh_attrs];
	/**
	 * Whether or not each local is a forward.
	 */
	public static final boolean[] localIsForward = new boolean[PenumExtType.num_local_attrs];
	/**
	 * One entry per child; the -1 for ref marks that the child's inherited context is tied to no
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = {
	/* child 0 = ref */
		-1, 
	};
	/**
	 * The same per-local marker as childInhContextTypeVars, sized by the local count and left at
	 * its default of zeroes.
	 */
	public static final int[] localInhContextTypeVars = new int[PenumExtType.num_local_attrs];
	/**
	 * [EnumDecl] Points to the decl whose type is being referred to.
	 */
	private Object child_ref;

	/**
	 * Main constructor that all the others chain to. The child is stored as given, either a thunk
	 * or an already decorated node, and it is not forced here. This lets a node be built without
	 * evaluating its EnumDecl.
	 */
	public PenumExtType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ref) { 
		super(isUniqueInvocation);
		this.child_ref = c_ref;
	}
	/**
	 * The overloads in this group default isUniqueInvocation to false and origin to null, then
	 * pass on to the three-argument constructor.
	 */
	public PenumExtType(final NOriginInfo origin, final Object c_ref) { 
		this(origin, false, c_ref);
	}
	public PenumExtType(final boolean isUniqueInvocation, final Object c_ref) { 
		this(null, isUniqueInvocation, c_ref);
	}
	public PenumExtType(final Object c_ref) { 
		this(null, c_ref);
	}
	/**
	 * Forces the stored child with Util.demand and writes the result back into child_ref. Later
	 * calls therefore reuse the same DecoratedNode instead of re-evaluating the thunk. The cast
	 * fails if the child is anything other than a decorated node, so callers must build this
	 * production from a Decorated EnumDecl.
	 */
	public final common.DecoratedNode getChild_ref() {
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_ref);
		child_ref = result;
		return result;
	}
	/**
	 * Returns the forced child for index 0 and null for any other index, since this production has
	 * exactly one child.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_ref();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this gives back whatever is stored in child_ref without forcing it. That is
	 * the thunk before the first getChild_ref call and the decorated node after it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_ref;
			default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index, including 0, yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	/**
	 * Retrieves the {@link common.Lazy} definition of the synthesized attribute with the given index.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * The node keeps no decorated state of its own, so undecorating a decorated enumExtType gives
	 * back this very node.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reachable if a caller ignores hasForward returning false; it always throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError ("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumExtType erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	/**
	 * The local count is the one fixed for enumExtType by Init, and it is also the length of all
	 * the per-local tables above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * @return The name of this production.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumExtType";
	}
	/**
	 * A fresh BaseTypeRep is built on each call. Comparisons of types should therefore go by the
	 * type name rather than by identity.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType");
	}
	/**
	 * Fills each synthesized-attribute slot for this production with a Lazy that is evaluated
	 * against the decorated node as context. Each equation reaches the EnumDecl through
	 * context.childAsIs(0), not through the undecorated field. Slots not assigned here stay null.
	 */
	static void initProductionAttributeDefinitions() {
	// attribute canonicalType occurs on ExtType, of type ExtType, with equation in enumExtType
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    // The canonical form of an enum reference is a new enumExtType around the same
			    // child. The child is passed on as its lazy value, so the EnumDecl is not forced
			    // just to canonicalize.
			    return new PenumExtType(false, context.childAsIsLazy(0));
				}};
	// attribute host occurs on ExtType, of type ExtType, with equation in enumExtType
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    // Wraps the undecorated node in a host extType, carrying the givenQualifiers
			    // inherited by this node, so the qualifiers are attached to the host type rather
			    // than lost.
			    return new PextType(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType), (NExtType) context.undecorate());
				}};
	// attribute baseTypeExpr occurs on ExtType, of type BaseTypeExpr, with equation in enumExtType
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    return new common.Thunk<NBaseTypeExpr>(new common.Thunk.Evaluable<NBaseTypeExpr>() {
				    @Override
				    public final NBaseTypeExpr eval() { 
					// The EnumDecl's maybename is read lazily. The branch below is the first point
					// that forces it, and that in turn forces the decorated child.
					final common.Thunk<NMaybe> maybeNameExpr=new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
						@Override
						public final NMaybe eval() {
									return (NMaybe)((common.DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybename__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumDecl);
					}});return (NBaseTypeExpr)new common.Thunk<NBaseTypeExpr>(new common.Thunk.Evaluable<NBaseTypeExpr>() {
				    @Override
				    public final NBaseTypeExpr eval() { 
						final common.Thunk<NBaseTypeExpr> matchFail=new common.Thunk<NBaseTypeExpr>(new common.Thunk.Evaluable<NBaseTypeExpr>() {
							@Override
							public final NBaseTypeExpr eval() {
										// Reached only when maybename is neither Pjust nor
										// Pnothing. Perror then raises a runtime error carrying
										// this node as its origin.
										return (NBaseTypeExpr) common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Types.sv:472:4\n")));
						}});
						
						return new common.PatternLazy<NMaybe , NBaseTypeExpr>() {
							@Override
							public final NBaseTypeExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
								NMaybe scrutineeNode = scrutineeIter;
								// A named enum becomes a tag reference to that name with the enum
								// kind, for example the type written as enum color keeps the tag
								// color.
								if (scrutineeNode instanceof Pjust) {
									final common.Thunk<NName> name=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
									}});
									return (NBaseTypeExpr)new common.Thunk<NBaseTypeExpr>(new common.Thunk.Evaluable<NBaseTypeExpr>() {
								    @Override
								    public final NBaseTypeExpr eval() { 
									new common.Thunk<NBaseTypeExpr>(new common.Thunk.Evaluable<NBaseTypeExpr>() {
					    @Override
					    public final NBaseTypeExpr eval() { 
									return (NBaseTypeExpr) matchFail.eval();
									}});
									return (NBaseTypeExpr)new common.Thunk<NBaseTypeExpr>(new common.Thunk.Evaluable<NBaseTypeExpr>() {
				    @Override
				    public final NBaseTypeExpr eval() { 
									final common.Thunk<NName> boundName=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return (NName) name.eval();
									}});return new PtagReferenceTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType), new PenumSEU(false), boundName);
									}}).eval();
									}}).eval();
								}
								// An anonymous enum has no tag to refer to, so its base type
								// expression falls back to int, the type of its enumerators, with the
								// given qualifiers.
								if (scrutineeNode instanceof Pnothing) {
									return new PbuiltinTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType), new PsignedType(false, new PintType(false)));
								}
								// Falls through to the match-failure error when maybename is
								// neither constructor.
								return (NBaseTypeExpr) matchFail.eval();
							}
						}.eval(context, (NMaybe)maybeNameExpr.eval());
						
					}}).eval();
					}}).eval();
				}};
	// attribute pp occurs on ExtType, of type Document, with equation in enumExtType
			synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    return new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
				    @Override
				    public final NDocument eval() { 
					// The pretty-print equation repeats the baseTypeExpr match on maybename,
					// building a Document instead of a type expression.
					final common.Thunk<NMaybe> maybeNameExpr=new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
						@Override
						public final NMaybe eval() {
									return (NMaybe)((common.DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybename__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumDecl);
					}});return (NDocument)new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
				    @Override
				    public final NDocument eval() { 
						final common.Thunk<NDocument> matchFail=new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
							@Override
							public final NDocument eval() {
										return (NDocument) common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Types.sv:479:4\n")));
						}});
						
						return new common.PatternLazy<NMaybe , NDocument>() {
							@Override
							public final NDocument eval(final DecoratedNode context, final NMaybe scrutineeIter) {
								NMaybe scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof Pjust) {
									final common.Thunk<NName> name=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
									}});
									return (NDocument)new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
								    @Override
								    public final NDocument eval() { 
									new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
					    @Override
					    public final NDocument eval() { 
									return (NDocument) matchFail.eval();
									}});
									return (NDocument)new common.Thunk<NDocument>(new common.Thunk.Evaluable<NDocument>() {
				    @Override
				    public final NDocument eval() { 
									final common.Thunk<NName> boundName=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return (NName) name.eval();
									}});return new Pcat(false, new Ptext(false, new common.StringCatter("enum ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
									// The bound Name is decorated with this node as parent and no
									// inherited attributes of its own (null) before its pp is
									// read.
									return (((NName) boundName.eval()).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name));
									}}));
									}}).eval();
									}}).eval();
								}
								if (scrutineeNode instanceof Pnothing) {
									// An anonymous enum prints as the fixed text "enum <anon>",
									// since there is no tag name to show.
									return new Ptext(false, new common.StringCatter("enum <anon>"));
								}
								return (NDocument) matchFail.eval();
							}
						}.eval(context, (NMaybe)maybeNameExpr.eval());
						
					}}).eval();
					}}).eval();
				}};
	// attribute mangledName occurs on ExtType, of type String, with equation in enumExtType
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    // Appends "enum_" to the tag name through the String semigroup. For example, a
			    // declaration named color gives "enum_color", and an anonymous enum gives
			    // "enum_anon". This means two anonymous enums get the same mangled name.
			    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("enum_"), 
  new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
				    @Override
				    public final StringCatter eval() { 
						// The suffix is a thunk, so maybename is only forced when the appended
						// string is actually needed.
						final common.Thunk<NMaybe> maybeNameExpr=new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
						@Override
						public final NMaybe eval() {
									return (NMaybe)((common.DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybename__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumDecl);
					}});return (StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
				    @Override
				    public final StringCatter eval() { 
						final common.Thunk<StringCatter> matchFail=new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
							@Override
							public final StringCatter eval() {
										return (StringCatter) common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Types.sv:485:4\n")));
						}});
						
						return new common.PatternLazy<NMaybe , StringCatter>() {
							@Override
							public final StringCatter eval(final DecoratedNode context, final NMaybe scrutineeIter) {
								NMaybe scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof Pjust) {
									final common.Thunk<NName> name=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
									}});
									return (StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
								    @Override
								    public final StringCatter eval() { 
									new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
					    @Override
					    public final StringCatter eval() { 
									return (StringCatter) matchFail.eval();
									}});
									return (StringCatter)new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
				    @Override
				    public final StringCatter eval() { 
									// For a named enum the suffix is the name attribute of the
									// decorated Name, which is its plain identifier string rather
									// than its pp.
									final common.Thunk<NName> boundName=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return (NName) name.eval();
									}});return (StringCatter) ((NName) boundName.eval()).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
									}}).eval();
									}}).eval();
								}
								if (scrutineeNode instanceof Pnothing) {
									// The literal used for every anonymous enum, giving the
									// mangled name "enum_anon".
									return new StringCatter("anon");
								}
								return (StringCatter) matchFail.eval();
							}
						}.eval(context, (NMaybe)maybeNameExpr.eval());
						
					}}).eval();
					}})}, null);
				}};
	// attribute isEqualTo occurs on ExtType, of type (Boolean ::= ExtType), with equation in enumExtType
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isEqualTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    // The attribute value is a one-argument function from ExtType to Boolean. It is
			    // built as a NodeFactory so callers apply it to the other type through invoke.
			    return new NodeFactory<Boolean>() {
				    @Override
				    public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) { 
				      return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
					final common.Thunk<NExtType> extTypeExpr=new common.Thunk<NExtType>(new common.Thunk.Evaluable<NExtType>() {
						@Override
						public final NExtType eval() {
									// Forces the single lambda argument; only index 0 is read and
									// any further arguments are ignored.
									return (NExtType)common.Util.demandIndex(lambdaArgs, 0);
					}});return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
						// the other type is not an enum: not equal
						final common.Thunk<Boolean> matchFail=new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
									new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					    @Override
					    public final Boolean eval() { 
									return (Boolean) common.Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Types.sv:491:6\n")));
									}});return false;
									}}).eval();
						}});
						
						// Matches on the other type after it has been decorated with this node as
						// context. The match follows that type's forwards until it meets an
						// enumExtType.
						return new common.PatternLazy<DecoratedNode , Boolean>() {
							@Override
							public final Boolean eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
								// Each pass of the loop tests the current decorated node. If that
								// node is not an enum type, the loop moves one step along its
								// forward chain, so an extension type that forwards to an enum
								// still compares equal.
								while (true) {
								common.DecoratedNode scrutinee = scrutineeIter;
								Node scrutineeNode = scrutinee.getNode();
								// Found an enum on the other side, so the comparison moves on to
								// the EnumDecls of the two nodes.
								if (scrutineeNode instanceof PenumExtType) {
									final common.Thunk<common.DecoratedNode> otherRef=new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
						@Override
						public final common.DecoratedNode eval() {
									// Reads the other node's decorated EnumDecl child, as it is
									// stored, from that node's own slot 0.
									return (common.DecoratedNode)scrutinee.childAsIs(0);
									}});
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								    @Override
								    public final Boolean eval() { 
									new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					    @Override
					    public final Boolean eval() { 
									return (Boolean) matchFail.eval();
									}});
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
									final common.Thunk<common.DecoratedNode> otherRefCopy=new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
						@Override
						public final common.DecoratedNode eval() {
									return (common.DecoratedNode)otherRef.eval();
									}});
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
					final common.Thunk<NMaybe> ownMaybeExpr=new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
						@Override
						public final NMaybe eval() {
									// This node's maybename comes from its own child; the other's,
									// just below, comes from the child captured in otherRefCopy.
									return (NMaybe)((common.DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybename__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumDecl);
					}});return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
						final common.Thunk<NMaybe> otherMaybeExpr=new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
						@Override
						public final NMaybe eval() {
									return (NMaybe)((common.DecoratedNode)otherRefCopy.eval()).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybename__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumDecl);
					}});return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
						// one enum is named and the other anonymous: not equal
						final common.Thunk<Boolean> maybeMatchFail=new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
									final common.Thunk<Boolean> errorFail=new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
									return (Boolean) common.Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Types.sv:498:8\n")));
									}});
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
									new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					    @Override
					    public final Boolean eval() { 
									return (Boolean) errorFail.eval();
									}});return false;
									}}).eval();
									}}).eval();
						}});
						
						// equal when both enums are anonymous or both have the same name
						return new common.PatternLazy<NMaybe , Boolean>() {
							@Override
							public final Boolean eval(final DecoratedNode context, final NMaybe scrutineeIter) {
								NMaybe scrutineeNode = scrutineeIter;
								// This node's enum is named, so the other must also be named for
								// the two to be equal.
								if (scrutineeNode instanceof Pjust) {
									final common.Thunk<NName> name1=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
									}});
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								    @Override
								    public final Boolean eval() { 
									final common.Thunk<Boolean> justMatchFail=new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
									return (Boolean) maybeMatchFail.eval();
									}});
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
									final common.Thunk<Boolean> otherJustMatchFail=new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
													return (Boolean) justMatchFail.eval();
									}});
									
									return new common.PatternLazy<NMaybe , Boolean>() {
										@Override
										public final Boolean eval(final DecoratedNode context, final NMaybe scrutineeIter) {
											NMaybe scrutineeNode = scrutineeIter;
											// Both enums are named, so the result turns on their
											// names alone.
											if (scrutineeNode instanceof Pjust) {
												final common.Thunk<NName> name2=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
									}});
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								    @Override
								    public final Boolean eval() { 
									new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					    @Override
					    public final Boolean eval() { 
									return (Boolean) otherJustMatchFail.eval();
									}});
									return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
				    final common.Thunk<NName> name2Copy=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return (NName) name2.eval();
									}});
							return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
							final common.Thunk<NName> name1Copy=new common.Thunk<NName>(new common.Thunk.Evaluable<NName>() {
						@Override
						public final NName eval() {
									return (NName) name1.eval();
									}});
							// Compares the two identifiers with String equality. For example, enum
							// color against enum color gives true, while color against shade gives
							// false. Only names are compared, so two distinct declarations that
							// share a tag are treated as equal.
							return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {
  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
									return (((NName) name1Copy.eval()).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name));
									}}),
  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
									return (((NName) name2Copy.eval()).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name));
									}})
  }, null);
				    }}).eval();
				    }}).eval();
				    }}).eval();
											}
											return (Boolean) otherJustMatchFail.eval();
										}
									}.eval(context, (NMaybe)otherMaybeExpr.eval());
					}}).eval();
					}}).eval();
							}
							// This node's enum is anonymous; the inner match then gives true only
							// if the other is anonymous as well.
							if (scrutineeNode instanceof Pnothing) {
								return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				    @Override
				    public final Boolean eval() { 
						final common.Thunk<Boolean> matchFailNothing=new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
									return (Boolean) maybeMatchFail.eval();
						}});
				      
						return new common.PatternLazy<NMaybe , Boolean>() {
							@Override
							public final Boolean eval(final DecoratedNode context, final NMaybe scrutineeIter) {
								NMaybe scrutineeNode = scrutineeIter;
								// Two anonymous enums are taken as equal without comparing their
								// declarations.
								if (scrutineeNode instanceof Pnothing) {
									return  Boolean.valueOf(true);
								} else
								return (Boolean) matchFailNothing.eval();
							}
						}.eval(context, (NMaybe)otherMaybeExpr.eval());
				      
				      }}).eval();
							}
							// This node's maybename is neither constructor, so the result is the
							// same false path used for a named-versus-anonymous pair.
							return (Boolean) maybeMatchFail.eval();
							}
						}.eval(context, (NMaybe)ownMaybeExpr.eval());
					}}).eval();
					}}).eval();
					}}).eval();
					}}).eval();
					}}).eval();
								}
								// The chain has ended at a type that is not an enum and does not
								// forward, so the two types are unequal.
								if (!scrutineeIter.getNode().hasForward()) {
									return (Boolean) matchFail.eval();
								}
								// Moves to the forwarded node and tries the match again; the loop
								// ends when an enum is found or the chain runs out.
								scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, ((NExtType)extTypeExpr.eval()).decorate(context, (Lazy[]) null));
						
					}}).eval();
					}}).eval();
				    }

				    @Override
				    public final TypeRep getType() {
					    // Describes the lambda as taking one ExtType and returning Boolean,
					    // matching how invoke reads lambdaArgs[0].
					    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType")), new BaseTypeRep("Boolean"));
				    }

				    @Override
				    public final String toString() {
					    return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Types.sv:490:4";
				    }
				};
				}};
	// attribute isIntegerType occurs on ExtType, of type Boolean, with equation in enumExtType
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    // Enum types always count as integer types, whatever their declaration holds.
			    return  Boolean.valueOf(true);
				}};
	// attribute isArithmeticType occurs on ExtType, of type Boolean, with equation in enumExtType
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isArithmeticType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
			    OriginContext originCtx = context.originCtx;
			    // Likewise always true: enums take part in arithmetic as integers.
			    return  Boolean.valueOf(true);
				}};
	}

	/**
	 * The prodleton is essentially the meta factory, with all the meta data about the resulting object.
	 */
	public static final RTTIManager.Prodleton<PenumExtType> prodleton = new Prodleton();

	/**
	 * The prodleton is essentially the meta factory, with all the meta data about the resulting object.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PenumExtType> {
		@Override
		public PenumExtType reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation names and the annotation ASTs arrive as parallel arrays and must line
			// up one to one.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType");
			// Unification fails, for example, when the reflected value was requested as some other
			// nonterminal. In that case an enumExtType AST cannot fill that place.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:enumExtType AST.");
			}
			// The AST must have exactly one child, for ref. Any other count is rejected before the
			// child is reified.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumExtType expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// This production takes no annotations, so only an empty name list passes the check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumExtType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ref = null;
			try {
				// The child is rebuilt as a Decorated EnumDecl, the type the getters cast to. A
				// failure there is rethrown with the production name, the child name ref, the
				// child count 1 and the child index 0, so the error names where reification broke.
				c_ref = Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumDecl")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:enumExtType", "ref", 1, 0, e);
			}
			return new PenumExtType(c_ref);
		}
		@Override
		public PenumExtType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Takes the first element of children as ref. Annotations are not read, since the
			// production has none.
			final Object c_ref = children[counter];
			counter++;
			counter = 0;
			return new PenumExtType(c_ref);
		}

		/**
		 * @return The name of the referenced production.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumExtType";
		}
		/**
		 * @return The nonterminalton of this production.
		 */
		public RTTIManager.Nonterminalton<NExtType> getNonterminalton() {
			return NExtType.nonterminalton;
		}
		/**
		 * @return The type of this production.
		 */
		public String getTypeUnparse() {
			// Gives the production's signature as text: one child, ref, that must be a decorated
			// EnumDecl, producing an ExtType.
			return "top::ExtType ::= ref::Decorated EnumDecl ";
		}
		/**
		 * @return The number of children in this production.
		 */
		public int getChildCount() {
			return 1;
		}
		/**
		 * @return The number of annotations in this production.
		 */
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * @return The occurrences of the inherited attributes.
		 */
		public String[] getOccursInh() {
			// These are the inherited-attribute occurrences as this class resolves them, not a
			// table filled in this file.
			return PenumExtType.occurs_inh;
		}
		/**
		 * @return The names of the child types, in the order they appear.
 		 */
		public String[] getChildTypes() {
			return PenumExtType.childTypes;
		}
		/**
		 * @return The attribute definitions for children of the referenced production.
		 */
		public common.Lazy[][] getChildInheritedAttributes() { return PenumExtType.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PenumExtType> getProdleton() {
		return prodleton;
	}
	/**
	 * The factory builds instances of this production.
	 */
	public static final NodeFactory<NExtType> factory = new Factory();

	/**
	 * The factory builds instances of this production.
	 */
	public static final class Factory extends NodeFactory<NExtType> {
		@Override
		public final NExtType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from children[0] alone. Extra elements, the annotations and
			// originCtx are ignored, and the child is not forced.
			return new PenumExtType(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the factory as a function from one Decorated EnumDecl to ExtType, the same
			// shape that Prodleton.getTypeUnparse gives as text.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumDecl"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"));
		}
		@Override
		public final String toString() {
			// The factory prints as the production's qualified name, the same string that getName
			// returns.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumExtType";
		}
	}
}
